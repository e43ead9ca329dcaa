package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * One page of the user's messages (PersonApi.queryCustomerMessage).
 */
public class HomeMessageBean extends BaseBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One message. status 1000 is unread; messagetype picks the screen it opens (1000 message
     * text, 1001 course, 1007/1008 marking, 1028 live, 1038 tickets, 1050 coupons) with
     * businessid as that screen's id; teacherimg and teachername belong to marking messages.
     */
    public static class RowsBean {

        private String customermessageid;
        private int messagetype;
        private String title;
        private String message;
        private String businessid;
        private String teacherimg;
        private String teachername;
        private long createdtimestamp;
        private int status;

        public String getCustomermessageid() {
            return customermessageid;
        }

        public int getMessagetype() {
            return messagetype;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getBusinessid() {
            return businessid;
        }

        public String getTeacherimg() {
            return teacherimg;
        }

        public String getTeachername() {
            return teachername;
        }

        public long getCreatedtimestamp() {
            return createdtimestamp;
        }

        public int getStatus() {
            return status;
        }
    }
}
