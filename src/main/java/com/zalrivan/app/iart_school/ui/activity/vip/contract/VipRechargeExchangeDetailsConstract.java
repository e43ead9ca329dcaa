/*
 * Pairs a presenter that confirms a card-key exchange with a code and a view told when it
 * completes.
 */
package com.zalrivan.app.iart_school.ui.activity.vip.contract;

public interface VipRechargeExchangeDetailsConstract {


    interface VipRechargeExchangePresenter {
        void comfirExcahnge(String cardkey, String mobile, String carrierNo, String code);
    }

    interface VipRechargeExchangeView {
        void comfirExchange();
    }

}
