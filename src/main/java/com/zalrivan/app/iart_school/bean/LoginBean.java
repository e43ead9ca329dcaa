package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Payload of customer/login. Only the result code is read: rtncode 1 means logged in (the token
 * comes in the Authorization header); the sign presenters turn 30101-30108 and 60005 into messages
 * and toast any other rtnmsg.
 */
public class LoginBean extends BaseBean {
}
