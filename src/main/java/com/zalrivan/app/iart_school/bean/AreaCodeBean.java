/*
 * Holds area records grouped under String keys in a single map, where each key leads to a list of
 * GBean records. The outer bean only stores and returns that map. Each GBean is a flat record with
 * a get/set pair per field and no logic, so values pass through unchanged, and unset fields read
 * as null, 0 or 0L.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;
import java.util.Map;

/**
 * 省市区bean
 */

public class AreaCodeBean extends BaseBean {

    /**
     * Null until setAreas runs. For a key that is absent, Map.get returns null rather than an
     * empty list, so a lookup such as getAreas().get(key) needs both the map and the list checked.
     */
    private Map<String, List<GBean>> areas;

    /**
     * Returns the held map itself. Putting or removing a key through it alters this bean.
     */
    public Map<String, List<GBean>> getAreas() {
        return areas;
    }

    /**
     * Stores the caller's map reference without copying, so later changes to that map are visible
     * here.
     */
    public void setAreas(Map<String, List<GBean>> areas) {
        this.areas = areas;
    }

    /**
     * Static nested record with no link back to the outer bean. Its parentid and topid are plain
     * Strings, and nothing here checks that they name another GBean.
     */
    public static class GBean {

        private String addressid;
        private int level;
        private String adcode;
        private String country;
        private String parentid;
        private String itsms;
        private String citycode;
        /**
         * The field and its accessors are spelled countryode. Code that reads or binds this
         * property must use that exact spelling.
         */
        private String countryode;
        private String mark;
        /**
         * createdby and lastmodifiedby are int, while createdbyname and lastmodifiedbyname are
         * separate Strings. Setting one member of a pair never updates the other.
         */
        private int lastmodifiedby;
        private int hot;
        private String topid;
        private int createdby;
        /**
         * Both timestamps are long and read 0L until set. The bean never fills them itself.
         */
        private long lastmodifiedtimestamp;
        private long createdtimestamp;
        private String createdbyname;
        private String lastmodifiedbyname;

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public String getAddressid() {
            return addressid;
        }

        public void setAddressid(String addressid) {
            this.addressid = addressid;
        }

        public String getCitycode() {
            return citycode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCountryode() {
            return countryode;
        }

        public void setCountryode(String countryode) {
            this.countryode = countryode;
        }

        public int getCreatedby() {
            return createdby;
        }

        public void setCreatedby(int createdby) {
            this.createdby = createdby;
        }

        public String getCreatedbyname() {
            return createdbyname;
        }

        public void setCreatedbyname(String createdbyname) {
            this.createdbyname = createdbyname;
        }

        public long getCreatedtimestamp() {
            return createdtimestamp;
        }

        public void setCreatedtimestamp(long createdtimestamp) {
            this.createdtimestamp = createdtimestamp;
        }

        public int getHot() {
            return hot;
        }

        public void setHot(int hot) {
            this.hot = hot;
        }

        public String getItsms() {
            return itsms;
        }

        public void setItsms(String itsms) {
            this.itsms = itsms;
        }

        public int getLastmodifiedby() {
            return lastmodifiedby;
        }

        public void setLastmodifiedby(int lastmodifiedby) {
            this.lastmodifiedby = lastmodifiedby;
        }

        public String getLastmodifiedbyname() {
            return lastmodifiedbyname;
        }

        public void setLastmodifiedbyname(String lastmodifiedbyname) {
            this.lastmodifiedbyname = lastmodifiedbyname;
        }

        public long getLastmodifiedtimestamp() {
            return lastmodifiedtimestamp;
        }

        public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
            this.lastmodifiedtimestamp = lastmodifiedtimestamp;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getParentid() {
            return parentid;
        }

        public void setParentid(String parentid) {
            this.parentid = parentid;
        }

        public String getTopid() {
            return topid;
        }

        public void setTopid(String topid) {
            this.topid = topid;
        }
    }
}
