package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * WeChat pay parameters from /iart-api-pay/wx/pay, passed field by field to the WeChat SDK's pay
 * request by FastPay.weChatpay.
 */
public class WechatBean extends BaseBean {
    private String appid;
    private String mch_id;
    private String prepayId;
    private String packageWx;
    private String nonce_str;
    private long timestamp;
    private String paysign;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageWx() {
        return packageWx;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getPaysign() {
        return paysign;
    }
}
