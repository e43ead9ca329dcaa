/*
 * Carries the exchange code and its pass phrase for redeeming an exchange. Both are strings that
 * stay null until set and are stored unchanged.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class VipRechargeExchangeQuestBean {
    /**
     * 兑换码
     */
    private String gserialno;
    /**
     * 兑换口令
     */
    private String passcode;

    public String getGserialno() {
        return gserialno;
    }

    public void setGserialno(String gserialno) {
        this.gserialno = gserialno;
    }

    public String getPasscode() {
        return passcode;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }
}
