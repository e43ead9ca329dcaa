/*
 * Presenter sends a verification code to an email and then binds the email with that code.
 */
package com.zalrivan.app.iart_school.ui.activity.person.contract;

//绑定邮箱绑定
public interface BindEmailContract {
    interface View{
        void sendVCode();
        void bindSuccess();
    }

    interface Presenter{
        void  sendVCode(String email);
        void  bindEmail(String email,String code);
    }
}
