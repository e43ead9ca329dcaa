package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;
import java.util.List;

/**
 * Payload of crm/teacher/queryByArtTeacherList, a page of artists for ArtistActivity.
 */
public class TeacherV2ListBean extends BaseBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One artist row: subscribe 1 means the user follows the teacher; fanscount is also changed
     * locally after a follow or unfollow.
     */
    public static class RowsBean {
        private String teacherid;
        private String name;
        private String title;
        private String image;
        private int courseCount;
        private int subscribe;
        private int fanscount;

        public String getTeacherid() {
            return teacherid;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public int getCourseCount() {
            return courseCount;
        }

        public int getSubscribe() {
            return subscribe;
        }

        public int getFanscount() {
            return fanscount;
        }

        public void setFanscount(int fanscount) {
            this.fanscount = fanscount;
        }
    }
}
