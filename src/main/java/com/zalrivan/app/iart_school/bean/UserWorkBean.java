package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Payload of PersonApi.getUserWorks (custservice/queryCustomerWork), a page of the user's works;
 * UserWorkConstract's view takes its rows. No caller reads any field.
 */
public class UserWorkBean extends BaseBean {
    /**
     * One work row of the page.
     */
    public static class RowsBean {
    }
}
