package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Reply of OrderApi.queryScheduling (POST /iart-api-scm/api/scm/product/queryScheduling); no field
 * is read by the app.
 */
public class CoursePayBean extends BaseBean {
}
