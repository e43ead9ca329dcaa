/*
 * Declares the forgot-password view callbacks and the presenter requests that fetch a password by
 * captcha and send a verification code.
 */
package com.zalrivan.app.iart_school.ui.activity.sign.contract;

public interface ForgetPwConstract {
     interface ForgetPwView{
         void getPasswd();
         void getVCode();
     }
     interface ForgetPwPresenter{
          void getPasswd(String captcha, int accountType, String credentials);
          void sendVCode(String mobileNumber);
     }
}
