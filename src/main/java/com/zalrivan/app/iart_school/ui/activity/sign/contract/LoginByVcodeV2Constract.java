/*
 * Extends the code-login contract with a country argument on both code requests and with a binding
 * check. The presenter's isBind takes the number, credentials, captcha, open-id data and a code.
 * The view's isBind receives whether the account is bound, plus a token. The other callbacks match
 * the single-country contract.
 */
package com.zalrivan.app.iart_school.ui.activity.sign.contract;

import com.zalrivan.app.iart_school.bean.VcodeBean;

public interface LoginByVcodeV2Constract {
     interface LoginByVcodeV2View{
         void getLoginVCode();
         void getVcode(VcodeBean bean);
         void erroMsg(String msg);
         void login(String token);
         void isBind(boolean isBound, String token);
     }
     interface LoginByVcodeV2Presenter{
          void sendVCode(String country, String mobileNumber);
          void getVcode(String country, String mobileNumber);
          void userLogin(int accountType, String credentials, String password, String captcha, String openId, String openIdType, String customerCode);
          void isBind(String country, String mobileNumber, String credentials, String password, String captcha, String openId, String openIdType, String customerCode, String vcode);
     }
}
