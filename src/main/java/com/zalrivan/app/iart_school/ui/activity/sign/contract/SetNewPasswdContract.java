/*
 * Declares the request that sets a new password from number, captcha and password, and its
 * completion callback.
 */
package com.zalrivan.app.iart_school.ui.activity.sign.contract;

public interface SetNewPasswdContract {
     interface SetNewPasswdView{
         void forgetPasswordModify();
     }
     interface SetNewPasswdPresenter{
          void forgetPasswordModify(String mobileNumber, String captcha, String password);
     }
}
