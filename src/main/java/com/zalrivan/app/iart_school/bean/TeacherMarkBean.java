package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Payload of MainApi.getTeacherMark (scm/scheduling/querySchedulingIndex), a page of marking
 * teachers; PaySuccessConstract's view takes its rows. No caller reads any field.
 */
public class TeacherMarkBean extends BaseBean {
    /**
     * One marking teacher row of the page.
     */
    public static class RowsBean {
    }
}
