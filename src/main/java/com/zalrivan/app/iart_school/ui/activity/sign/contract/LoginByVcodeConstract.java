/*
 * Declares the code-login view callbacks (code sent, code bean received, error text, login token)
 * and the presenter requests that send or fetch a code for a mobile number and log in.
 */
package com.zalrivan.app.iart_school.ui.activity.sign.contract;

import com.zalrivan.app.iart_school.bean.VcodeBean;

public interface LoginByVcodeConstract {
     interface LoginByVcodeView{
         void getLoginVCode();
         void getVcode(VcodeBean bean);
         void erroMsg(String msg);
         void login(String token);
     }
     interface LoginByVcodePresenter{
          void sendVCode(String mobileNumber);
          void getVcode(String mobileNumber);
          void userLogin(int accountType, String credentials, String password, String captcha, String openId, String openIdType, String customerCode);
     }
}
