package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;
import java.util.List;

/**
 * Payload of crm/businessvoucher/queryBusinessvoucherList, the user's marking vouchers;
 * custvoucherstatuslock above 0 means a voucher is locked by an unfinished upload, described by
 * custvoucherlock.
 */
public class UserMarkBean extends BaseBean {
    private List<RowsBean> rows;
    private int custvoucherstatuslock;
    private CustvoucherlockBean custvoucherlock;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getCustvoucherstatuslock() {
        return custvoucherstatuslock;
    }

    public CustvoucherlockBean getCustvoucherlock() {
        return custvoucherlock;
    }

    /**
     * One voucher: status 8888 uploading, 1000 under review, 1001 not reviewed, 1002 reviewed; the
     * times are in milliseconds (purchase, submission, review).
     */
    public static class RowsBean {
        private int status;
        private String businessvoucherid;
        private String image;
        private String teachername;
        private String teacherimage;
        private String title;
        private long createdtimestamp;
        private long usetime;
        private long schedulingtime;

        public int getStatus() {
            return status;
        }

        public String getBusinessvoucherid() {
            return businessvoucherid;
        }

        public String getImage() {
            return image;
        }

        public String getTeachername() {
            return teachername;
        }

        public String getTeacherimage() {
            return teacherimage;
        }

        public String getTitle() {
            return title;
        }

        public long getCreatedtimestamp() {
            return createdtimestamp;
        }

        public long getUsetime() {
            return usetime;
        }

        public long getSchedulingtime() {
            return schedulingtime;
        }
    }

    /**
     * The locked voucher whose upload has to be finished first, and its teacher.
     */
    public static class CustvoucherlockBean {
        private String businessvoucherid;
        private String teacherimage;
        private String teachername;

        public String getBusinessvoucherid() {
            return businessvoucherid;
        }

        public String getTeacherimage() {
            return teacherimage;
        }

        public String getTeachername() {
            return teachername;
        }
    }
}
