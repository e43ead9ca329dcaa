package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Payload of customer/unbundlingByCustomer (unbind WeChat or e-mail); nothing in it is read,
 * reaching onNext means success.
 */
public class UnBindWechatBean extends BaseBean {
}
