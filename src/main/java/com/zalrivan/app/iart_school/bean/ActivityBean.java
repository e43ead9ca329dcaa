package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * One page of activities: the activity list (MainApi.getActivityList) and the user's own
 * activities (PersonApi.queryByCustomerActivity). Not the same shape as ActivBean.
 */
public class ActivityBean extends BaseBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One activity row. activitystatus 1002 is shown as sold out and 1003 as suspended; orderid
     * is set on the user's own activities and opens their tickets.
     */
    public static class RowsBean {

        private String activityid;
        private String orderid;
        private String image;
        private int activitystatus;

        public String getActivityid() {
            return activityid;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getImage() {
            return image;
        }

        public int getActivitystatus() {
            return activitystatus;
        }
    }
}
