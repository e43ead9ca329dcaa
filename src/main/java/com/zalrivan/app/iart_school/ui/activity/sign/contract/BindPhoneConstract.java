/*
 * Declares the bind-phone view callbacks (code sent, error text, login token) and the presenter
 * requests that send a verification code for a country and number, and log in.
 */
package com.zalrivan.app.iart_school.ui.activity.sign.contract;

public interface BindPhoneConstract {
     interface BindPhoneView{
         void getLoginVCode();
         void erroMsg(String msg);
         void login(String token);
     }
     interface BindPhonePresenter{
          void sendVCode(String country, String mobileNumber);
          void userLogin(int accountType, String credentials, String password, String captcha, String openId, String openIdType, String customerCode);
     }
}
