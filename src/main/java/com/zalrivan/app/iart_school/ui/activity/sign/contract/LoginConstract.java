/*
 * Declares the login view callbacks and presenter requests: a binding check that takes country,
 * number, credentials, open-id data and a code and reports back a flag with a message, and a
 * credential login that yields a token.
 */
package com.zalrivan.app.iart_school.ui.activity.sign.contract;

public interface LoginConstract {
     interface LoginView{
         void onErro(String msg);
         void isBind(boolean isBound, String msg);
         void login(String token);
     }
     interface LoginPresenter{
          void isBind(String country, String mobileNumber, String credentials, String password, String captcha, String openId, String openIdType, String customerCode, String vcode);
          void userLogin(int accountType, String credentials, String password, String captcha, String openId, String openIdType, String customerCode);
     }
}
