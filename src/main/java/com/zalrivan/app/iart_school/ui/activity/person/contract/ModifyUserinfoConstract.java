/*
 * Two separate view and presenter pairs: one changes the nickname from a ModifyUserinfoBean
 * request.
 */
package com.zalrivan.app.iart_school.ui.activity.person.contract;

import com.zalrivan.app.iart_school.bean.requestbean.ModifyUserinfoBean;

//修改用户信息
public interface ModifyUserinfoConstract {
    interface ChangeNicknameView {
        void changeNickname();
    }

    interface ChangeNicknamePresenter {
        void changeNickname(ModifyUserinfoBean modifyUserinfoBean);
    }


    /**
     * The other pair changes the password from old and new values and hands the view a boolean
     * result.
     */
    interface ModifyPasswdView {
        void modifyPasswd(boolean modifyPass);
    }

    interface ModifyPasswdPresenter {
        void modifyPasswd(String oldPasswd,String newPasswd);
    }
}
