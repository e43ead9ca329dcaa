package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Guide questionnaire from /iart-api-cmn/api/cmn/subject/index (GuideApi.getDuide,
 * MainApi.getIndexData).
 */
public class GuideBean extends BaseBean {

    private String createdbyname;

    public String getCreatedbyname() {
        return createdbyname;
    }

    /**
     * A question of the questionnaire.
     */
    public static class TopicsBean {

        /**
         * One answer option (also the items of GuideApi.queryAnswerListByTopicid); statu 0 is
         * drawn unselected, any other value selected.
         */
        public static class AnswersBean {

            private String answername;
            private int statu;

            public String getAnswername() {
                return answername;
            }

            public int getStatu() {
                return statu;
            }
        }
    }
}
