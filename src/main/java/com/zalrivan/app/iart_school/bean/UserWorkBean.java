package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * Payload of PersonApi.getUserWorks (custservice/queryCustomerWork), a page of the user's works;
 * UserWorkConstract's view takes its rows.
 */
public class UserWorkBean extends BaseBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One work: status 1006 once the teacher (teachername, empty until one has it) reviewed it;
     * image is its picture or its video's cover.
     */
    public static class RowsBean {
        private String customerworkid;
        private String title;
        private String image;
        private String teachername;
        private int status;
        private long createdtimestamp;

        public String getCustomerworkid() {
            return customerworkid;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getTeachername() {
            return teachername;
        }

        public int getStatus() {
            return status;
        }

        public long getCreatedtimestamp() {
            return createdtimestamp;
        }
    }
}
