/*
 * Stand-in for com.huawei.petalpaysdk.entity.pay.PayResult of the Huawei Petal Pay SDK (the app
 * ships the rest of the SDK in src/main/java; this class is missing and no registry serves it):
 * only the members its callers use (api.PayApi/PayApiImpl, pay.PayManager/PayTaskActivity, the
 * app's pay.PayUtils), written from them. It answers the outcome of one payment: a return code
 * ("-1" when the SDK got no result, "30010" for a duplicate request), a message, and the wallet's
 * tradeInfo JSON (see TradeInfo). Gson reads it from the wallet's "PayResult" extra, so the field
 * names are its JSON keys.
 */
package com.huawei.petalpaysdk.entity.pay;

/**
 * Result of PayApi.pay / payForRedPacket.
 */
public class PayResult {

    private String returnCode;

    private String returnMsg;

    /**
     * JSON of a TradeInfo; null when the wallet sent none (every failure made by the SDK itself).
     */
    private String tradeInfo;

    public PayResult() {
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public String getTradeInfo() {
        return tradeInfo;
    }
}
