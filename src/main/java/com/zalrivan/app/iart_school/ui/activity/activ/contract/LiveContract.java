/*
 * Contract for a live screen: the presenter fetches user info, creates a like, queries a watch
 * record and signs in a user by id. The view receives beans, except userSign, which receives a
 * code and message string pair.
 */
package com.zalrivan.app.iart_school.ui.activity.activ.contract;

import com.zalrivan.app.iart_school.bean.LiveLikecountBean;
import com.zalrivan.app.iart_school.bean.UserInfoBean;

public interface LiveContract {

    interface View{
        void getUserInfo(UserInfoBean bean);
        void createLike(LiveLikecountBean bean);
        void queryActivityWatch(LiveLikecountBean bean);
        void userSign(String code,String msg);
    }

    interface Presenter{
        void getUserInfo();
        void createLike(String id);
        void queryActivityWatch(String id);
        void userSign(String id);
    }


}
