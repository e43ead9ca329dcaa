package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Payload of customer/registerPhone. Only the result code is read: SigninPresenter treats rtncode
 * 30107 as a failed registration and anything else as success (token in the Authorization header).
 */
public class RegestBean extends BaseBean {
}
