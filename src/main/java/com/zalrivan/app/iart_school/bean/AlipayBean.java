package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Reply of OrderApi.aliPay: body is the signed order string handed to the Alipay SDK as is.
 */
public class AlipayBean extends BaseBean {

    private String body;

    public String getBody() {
        return body;
    }
}
