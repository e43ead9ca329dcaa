/*
 * Account cancellation: presenter sends a code to phone and country id, then cancels with phone,
 * country code and code.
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
        void sendVCode(String countryCode,String phone);
        void cancelByCustomer(String phone,String countryCode,String vCode);
    }
}
