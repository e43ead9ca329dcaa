package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Reply of CourseApi.queryPracticeMeetingComment (POST
 * /iart-api-crm/api/crm/customerlivestudy/queryPracticeMeetingComment); no field is read by the
 * app.
 */
public class EvaluateDetailsBean extends BaseBean {
}
