package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Reply of PersonApi.sendEmailCode (POST /iart-api-crm/api/crm/customer/emailCode); no field is
 * read by the app.
 */
public class EmailCodeBean extends BaseBean {
}
