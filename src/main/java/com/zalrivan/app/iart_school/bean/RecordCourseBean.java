package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;
import java.util.List;

/**
 * Payload of custservice/queryCusStudyCourse, a page of the user's recorded courses; COUNT is the
 * total (CellPresenter treats a positive value as having bought a course).
 */
public class RecordCourseBean extends BaseBean {
    private int COUNT;
    private List<RowsBean> rows;

    public int getCOUNT() {
        return COUNT;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One enrolled course: the last played chapter and lesson (both 0 = not started), teacher name
     * and title, study name, cover and the expiry time in milliseconds.
     */
    public static class RowsBean {
        private String courseid;
        private int lastplaychanum;
        private int lastplaylesnum;
        private String teachername;
        private String teachertitle;
        private String studyname;
        private long expiredate;
        private String courseimg;

        public String getCourseid() {
            return courseid;
        }

        public int getLastplaychanum() {
            return lastplaychanum;
        }

        public int getLastplaylesnum() {
            return lastplaylesnum;
        }

        public String getTeachername() {
            return teachername;
        }

        public String getTeachertitle() {
            return teachertitle;
        }

        public String getStudyname() {
            return studyname;
        }

        public long getExpiredate() {
            return expiredate;
        }

        public String getCourseimg() {
            return courseimg;
        }
    }
}
