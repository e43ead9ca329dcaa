/*
 * Holds a search result keyed two levels deep, with String keys in the outer map and
 * String-to-Object maps inside. Callers must cast the inner values themselves. The nested ItemBean
 * groups a count, a row list and a timestamp separately.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;
import java.util.Map;

public class SeacherAllBean extends BaseBean {

    /**
     * Null until setMap is called. getMap returns this same map object, so changes made through it
     * show up in the bean.
     */
    private Map<String, Map<String, Object>> map;

    public Map<String, Map<String, Object>> getMap() {
        return map;
    }

    public void setMap(Map<String, Map<String, Object>> map) {
        this.map = map;
    }

    /**
     * Nothing in this class turns inner map entries into ItemBean instances. That conversion, if
     * it happens, is done elsewhere.
     */
    public static class ItemBean {
        private int rtotal;
        private List<SearchOtherBean.RowsBean> object;
        private long systemtime;

        public int getRtotal() {
            return rtotal;
        }

        public void setRtotal(int rtotal) {
            this.rtotal = rtotal;
        }

        public List<SearchOtherBean.RowsBean> getObject() {
            return object;
        }

        public void setObject(List<SearchOtherBean.RowsBean> object) {
            this.object = object;
        }

        public long getSystemtime() {
            return systemtime;
        }

        public void setSystemtime(long systemtime) {
            this.systemtime = systemtime;
        }
    }
}
