/*
 * Stand-in for com.huawei.petalpaysdk.entity.withhold.WithholdResult of the Huawei Petal Pay SDK
 * (missing from the part the app ships; no registry serves it): only the members its callers use
 * (api.PayApi/PayApiImpl, pay.PayManager/PayTaskActivity), written from them. It answers the
 * outcome of a withhold-signing request: a return code ("-1" when the SDK got no result, "30010"
 * for a duplicate request) and a message. Gson reads it from the wallet's "WithholdResult" extra.
 */
package com.huawei.petalpaysdk.entity.withhold;

/**
 * Result of PayApi.withhold.
 */
public class WithholdResult {

    private String returnCode;

    private String returnMsg;

    public WithholdResult() {
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }
}
