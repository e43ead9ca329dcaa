/*
 * Declares sign-up: the presenter registers with number, captcha, password and customer code,
 * which yields a token, and submits a list of answer beans, each step with its own view callback.
 */
package com.zalrivan.app.iart_school.ui.activity.sign.contract;

import com.zalrivan.app.iart_school.ui.activity.start.bean.AnswerBean;

import java.util.List;

public interface SigninConstract {
     interface SigninView{
         void sginSuccess(String token);
         void createCustomerAnswer();
     }
     interface SigninPresenter{
          void signin(String mobileNumber, String captcha, String password, String customerCode);
          void createCustomerAnswer(List<AnswerBean> answerBeanList);
     }
}
