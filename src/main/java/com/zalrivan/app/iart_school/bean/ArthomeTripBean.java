package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

/**
 * A teacher's trips (ArtHomeApi.queryTeacherTripinfo): one page of trips, the server time the
 * trips are compared with, and the years and months that have trips.
 */
public class ArthomeTripBean extends BaseBean {

    private List<RowsBean> rows;
    private long systemtime;
    private List<TripinfoyeardateBean> tripinfoyeardate;

    public List<RowsBean> getRows() {
        return rows;
    }

    public long getSystemtime() {
        return systemtime;
    }

    public List<TripinfoyeardateBean> getTripinfoyeardate() {
        return tripinfoyeardate;
    }

    /**
     * One trip: its text and its end time (a timestamp; 0 or less means none).
     */
    public static class RowsBean {

        private String content;
        private long endtimepoint;

        public String getContent() {
            return content;
        }

        public long getEndtimepoint() {
            return endtimepoint;
        }
    }

    /**
     * A year that has trips, with its months in yearList.
     */
    public static class TripinfoyeardateBean {

        private int tripyear;
        private List<YearListBean> yearList;

        public int getTripyear() {
            return tripyear;
        }

        public List<YearListBean> getYearList() {
            return yearList;
        }

        /**
         * A month of the enclosing year; the month number comes in the tripyear key.
         */
        public static class YearListBean {

            private int tripyear;

            public int getTripyear() {
                return tripyear;
            }
        }
    }
}
