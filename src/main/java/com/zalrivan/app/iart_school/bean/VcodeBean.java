package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Payload of the SMS code endpoints (customer/smsCode, customer/sendSmsCode). Only the result code
 * is read: callers treat rtncode 30104 as phone already registered and toast its rtnmsg.
 */
public class VcodeBean extends BaseBean {
}
