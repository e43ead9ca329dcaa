/*
 * Lists three payment provider choices as enum constants, whose declaration order sets their
 * ordinal values.
 */
package com.zalrivan.app.iart_school.pay;

public  enum PayType {
    ALIPAY,
    WECHATPAY,
    HUAWEIPAY
}
