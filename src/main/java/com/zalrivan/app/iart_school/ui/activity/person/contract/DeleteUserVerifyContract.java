/*
 * Account cancellation: presenter sends a code to phone and country id, then cancels with phone,
 * code and reason.
 */
package com.zalrivan.app.iart_school.ui.activity.person.contract;

public interface DeleteUserVerifyContract {
    interface Model {
        
    }

    interface View {
        void getLoginVCode();
        void cancelByCustomer();
    }

    interface Presenter {
        void sendVCode(String phone,String countryId);
        void cancelByCustomer(String phone,String vcode,String reason);
    }
}
