/*
 * Stand-in for com.huawei.petalpaysdk.entity.pay.TradeInfo of the Huawei Petal Pay SDK (missing
 * from the part the app ships; no registry serves it): only the members the app's pay.PayUtils
 * uses, written from that caller. It answers what the wallet reports about a finished trade: the
 * trade result text and its signature, which PayUtils checks with SM2 against the server's public
 * key before it counts a payment as done. Gson builds it from PayResult.getTradeInfo(), so the
 * field names are the JSON keys.
 */
package com.huawei.petalpaysdk.entity.pay;

/**
 * Signed trade result inside a PayResult.
 */
public class TradeInfo {

    private String transOrderRst;

    private String sign;

    public String getTransOrderRst() {
        return transOrderRst;
    }

    public String getSign() {
        return sign;
    }

    @Override
    public String toString() {
        return "TradeInfo{transOrderRst='" + transOrderRst + "', sign='" + sign + "'}";
    }
}
