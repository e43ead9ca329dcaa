package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Reply of ActivApi.activSignup (POST /iart-api-scm/api/scm/activity/queryActivityByProduct); the
 * app reads none of its fields.
 */
public class ActivSignBean extends BaseBean {
}
