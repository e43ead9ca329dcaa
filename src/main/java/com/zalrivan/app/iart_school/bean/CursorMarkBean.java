/*
 * Read-only holder for a page of marking teachers: no field has a setter or constructor, so the
 * fields are filled only by reflection when the reply is parsed, and callers read them through the
 * getters.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * One page of marking teachers (MainApi.querySchedulingList).
 */
public class CursorMarkBean extends BaseBean {

    /**
     * Starts as null and stays null when nothing sets it, so callers must check it before
     * iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One marking teacher: teacherid opens the art home, schedulingid the marking package choice.
     */
    public static class RowsBean {

        private String teacherid;
        private String schedulingid;
        private String teachername;
        private String teachertitle;
        private String image;

        public String getTeacherid() {
            return teacherid;
        }

        public String getSchedulingid() {
            return schedulingid;
        }

        public String getTeachername() {
            return teachername;
        }

        public String getTeachertitle() {
            return teachertitle;
        }

        public String getImage() {
            return image;
        }
    }
}
