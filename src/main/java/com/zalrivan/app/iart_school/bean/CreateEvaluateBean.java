package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Reply of CourseApi.createPracticeMeetingComment (POST
 * /iart-api-crm/api/crm/customerlivestudy/createPracticeMeetingComment); no field is read by the
 * app.
 */
public class CreateEvaluateBean extends BaseBean {
}
