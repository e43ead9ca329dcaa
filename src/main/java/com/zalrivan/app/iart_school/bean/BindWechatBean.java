package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Reply of PersonApi.wechatBinding (POST /iart-api-crm/api/crm/customer/wechatBinding); no field is
 * read by the app.
 */
public class BindWechatBean extends BaseBean {
}
