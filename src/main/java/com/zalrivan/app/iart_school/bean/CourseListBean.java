package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * A course with its teacher, prices and chapters (CourseApi.queryCourseList), as shown by the
 * course details screen. The "Y"/"N" flags: customercourse (bought), customerstudy (has a study
 * record), trysee (has a trial), collection (collected by the user).
 */
public class CourseListBean extends BaseBean {

    private String courseid;
    private String teacherid;
    private String name;
    private String image;
    /**
     * HTML introduction of the course.
     */
    private String profile;
    private int watchcout;
    private String customercourse;
    private String customerstudy;
    /**
     * Lesson and position (in seconds) where the user stopped studying; newstudytime 0 means not
     * started.
     */
    private String newlessonid;
    private long newstudytime;
    private String trysee;
    private double minprice;
    private String collection;
    private String sharetitle;
    private String signature;
    private String shareicon;
    /**
     * Prices of the course; the first entry is the one shown and bought.
     */
    private List<CoursepricedtoesBean> coursepricedtoes;
    private TeacherBean teacher;
    private List<ChaptersBean> chapters;

    public String getCourseid() {
        return courseid;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getProfile() {
        return profile;
    }

    public int getWatchcout() {
        return watchcout;
    }

    public String getCustomercourse() {
        return customercourse;
    }

    public String getCustomerstudy() {
        return customerstudy;
    }

    public String getNewlessonid() {
        return newlessonid;
    }

    public long getNewstudytime() {
        return newstudytime;
    }

    public String getTrysee() {
        return trysee;
    }

    public double getMinprice() {
        return minprice;
    }

    public String getCollection() {
        return collection;
    }

    public String getSharetitle() {
        return sharetitle;
    }

    public String getSignature() {
        return signature;
    }

    public String getShareicon() {
        return shareicon;
    }

    public List<CoursepricedtoesBean> getCoursepricedtoes() {
        return coursepricedtoes;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    public List<ChaptersBean> getChapters() {
        return chapters;
    }

    /**
     * One price of the course: the product to buy, its selling price and the market price shown
     * struck through when it is higher.
     */
    public static class CoursepricedtoesBean {

        private String productid;
        private double sellingprice;
        private double marketprice;

        public String getProductid() {
            return productid;
        }

        public double getSellingprice() {
            return sellingprice;
        }

        public double getMarketprice() {
            return marketprice;
        }
    }

    /**
     * The course's teacher; arthome "Y" means the teacher has an art home page to open.
     */
    public static class TeacherBean {

        private String arthome;
        private String iconimg;
        private String name;
        private String title;
        private int coursecount;
        private int fanscount;

        public String getArthome() {
            return arthome;
        }

        public String getIconimg() {
            return iconimg;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public int getCoursecount() {
            return coursecount;
        }

        public int getFanscount() {
            return fanscount;
        }
    }

    /**
     * One chapter with its lessons.
     */
    public static class ChaptersBean {

        private String chapterid;
        private String name;
        private List<LessonsBean> lessons;

        public String getChapterid() {
            return chapterid;
        }

        public String getName() {
            return name;
        }

        public List<LessonsBean> getLessons() {
            return lessons;
        }

        /**
         * One lesson. needLogin is non-null on lessons that can be tried without buying.
         */
        public static class LessonsBean {

            private String lessonid;
            private String courseid;
            private String name;
            private String needLogin;
            /**
             * Length of the lesson in seconds.
             */
            private long timelength;
            private int vplaycount;
            /**
             * Play state in the lesson lists: 0 not played, 1 playing, 2 finished; the details
             * screen and the play list pop set it with setStat.
             */
            private int stat;

            public String getLessonid() {
                return lessonid;
            }

            public String getCourseid() {
                return courseid;
            }

            public String getName() {
                return name;
            }

            public String getNeedLogin() {
                return needLogin;
            }

            public long getTimelength() {
                return timelength;
            }

            public int getVplaycount() {
                return vplaycount;
            }

            public int getStat() {
                return stat;
            }

            public void setStat(int stat) {
                this.stat = stat;
            }
        }
    }
}
