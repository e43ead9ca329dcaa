/*
 * Edits the profile from a ModifyUserinfoBean, fetches user info, and binds WeChat.
 */
package com.zalrivan.app.iart_school.ui.activity.person.contract;

import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.ModifyUserinfoBean;

//用户信息
public interface UserInfomationConstract {
    interface UserInfomationView {
        void changeUserInfo(UserInfoBean result);
        void bindSuccess();
        void getUserInfo(UserInfoBean result);
        /**
         * It also unbinds WeChat or email, with one view callback per outcome.
         */
        void unBindSuccess();
    }

    interface UserInfomationPresenter {
        void changeUserInfo(ModifyUserinfoBean modifyUserinfoBean);
        /**
         * The WeChat profile arrives as nine separate strings, so callers must keep this exact
         * argument order.
         */
        void bindWechat(String openId,String unionId,String nickname,String headImg,String sex,String country,String province,String city,String language);
        void getUserInfo();
        void unBindWechatAndEmail(int type,int t);
    }
}
