/*
 * Groups a customer id and a meeting id with two lists of StudentResourcesListBean entries. Each
 * entry records one student resource with its creator, timestamps, type, status, student and
 * teacher. The outer bean only stores and hands back references: getters return the same List
 * objects the setters received, so changes made through a returned list show up in the bean. Unset
 * lists read null rather than empty, so callers must check them before iterating.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * 上传乐谱实体类
 */

public class UploadSheetMusicBean extends BaseBean {

    private String customerid;
    private String meetingid;
    /**
     * resources and studentResourcesList share one element type but are separate fields, and
     * setting one leaves the other untouched. Both can refer to the very same list if a caller
     * passes it to both setters.
     */
    private List<StudentResourcesListBean> resources;
    private List<StudentResourcesListBean> studentResourcesList;

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getMeetingid() {
        return meetingid;
    }

    public void setMeetingid(String meetingid) {
        this.meetingid = meetingid;
    }

    public List<StudentResourcesListBean> getResources() {
        return resources;
    }

    public void setResources(List<StudentResourcesListBean> resources) {
        this.resources = resources;
    }

    public List<StudentResourcesListBean> getStudentResourcesList() {
        return studentResourcesList;
    }

    public void setStudentResourcesList(List<StudentResourcesListBean> studentResourcesList) {
        this.studentResourcesList = studentResourcesList;
    }

    /**
     * This is a static nested class, so entries can be built without an outer UploadSheetMusicBean
     * instance, and unlike the outer class it does not extend BaseBean.
     */
    public static class StudentResourcesListBean {

        private String configfile;
        /**
         * createdby and lastmodifiedby are longs, while customerid, studentid and teacherid are
         * Strings, so the two kinds of identifier cannot be compared without converting one of
         * them.
         */
        private long createdby;
        /**
         * createdtimestamp and lastmodifiedtimestamp are raw longs with no unit or time zone
         * applied here, and nothing keeps the modified time at or after the created time.
         */
        private long createdtimestamp;
        private String customerid;
        private long lastmodifiedby;
        private long lastmodifiedtimestamp;
        /**
         * customerid and meetingid repeat the outer bean's fields in each entry, and no code keeps
         * the two levels in agreement.
         */
        private String meetingid;
        private int resourcestype;
        private int status;
        private String studentid;
        private String studentresourcesid;
        /**
         * teacherid and teachername are independent strings, so updating one does not refresh the
         * other.
         */
        private String teacherid;
        private String teachername;

        public String getConfigfile() {
            return configfile;
        }

        public void setConfigfile(String configfile) {
            this.configfile = configfile;
        }

        public long getCreatedby() {
            return createdby;
        }

        public void setCreatedby(long createdby) {
            this.createdby = createdby;
        }

        public long getCreatedtimestamp() {
            return createdtimestamp;
        }

        public void setCreatedtimestamp(long createdtimestamp) {
            this.createdtimestamp = createdtimestamp;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public long getLastmodifiedby() {
            return lastmodifiedby;
        }

        public void setLastmodifiedby(long lastmodifiedby) {
            this.lastmodifiedby = lastmodifiedby;
        }

        public long getLastmodifiedtimestamp() {
            return lastmodifiedtimestamp;
        }

        public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
            this.lastmodifiedtimestamp = lastmodifiedtimestamp;
        }

        public String getMeetingid() {
            return meetingid;
        }

        public void setMeetingid(String meetingid) {
            this.meetingid = meetingid;
        }

        public int getResourcestype() {
            return resourcestype;
        }

        public void setResourcestype(int resourcestype) {
            this.resourcestype = resourcestype;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStudentid() {
            return studentid;
        }

        public void setStudentid(String studentid) {
            this.studentid = studentid;
        }

        public String getStudentresourcesid() {
            return studentresourcesid;
        }

        public void setStudentresourcesid(String studentresourcesid) {
            this.studentresourcesid = studentresourcesid;
        }

        public String getTeacherid() {
            return teacherid;
        }

        public void setTeacherid(String teacherid) {
            this.teacherid = teacherid;
        }

        public String getTeachername() {
            return teachername;
        }

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }
    }
}
