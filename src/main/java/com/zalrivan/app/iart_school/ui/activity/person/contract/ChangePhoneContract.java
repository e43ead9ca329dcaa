/*
 * Presenter sends a code to a phone number with its country id, then changes the number using that
 * code.
 */
package com.zalrivan.app.iart_school.ui.activity.person.contract;

//更换手机号
public interface ChangePhoneContract {
    interface Presenter {
        void sendVCode(String countryCode,String phone);

        void modifyPhone(String phone,String vcode);
    }

    interface View {
        void getLoginVCode();

        void modifyPhone();
    }
}
