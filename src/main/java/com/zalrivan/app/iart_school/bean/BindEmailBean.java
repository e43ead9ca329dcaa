package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Reply of PersonApi.emailBinding (POST /iart-api-crm/api/crm/customer/emailBinding); no field is
 * read by the app.
 */
public class BindEmailBean extends BaseBean {
}
