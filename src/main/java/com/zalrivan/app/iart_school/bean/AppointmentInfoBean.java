package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Reply of CourseApi.queryPracticeMeeting (POST
 * /iart-api-crm/api/crm/customerlivestudy/queryPracticeMeeting); no field is read by the app.
 */
public class AppointmentInfoBean extends BaseBean {
}
