package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Payload of CourseApi.queryVipPracticeMeeting (crm/customerlivestudy/queryVipPracticeMeeting),
 * handed whole to EvaluateConstract's view; no caller reads its fields.
 */
public class MettingBean extends BaseBean {
}
