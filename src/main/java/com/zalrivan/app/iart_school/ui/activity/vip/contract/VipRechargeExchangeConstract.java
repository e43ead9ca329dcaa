/*
 * Pairs a presenter that redeems a card key for a mobile number and carrier with a view receiving
 * a BindPhoneBean reply.
 */
package com.zalrivan.app.iart_school.ui.activity.vip.contract;

import com.zalrivan.app.iart_school.bean.BindPhoneBean;

public interface VipRechargeExchangeConstract {


    interface VipRechargeExchangePresenter {
        void vipRechargeExchange(String cardkey, String mobile, String carrierNo);
    }

    interface VipRechargeExchangeView {
        void vipRechargeExchange(BindPhoneBean bindPhoneBean);
    }

}
