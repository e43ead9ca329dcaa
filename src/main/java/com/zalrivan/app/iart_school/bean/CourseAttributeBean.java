package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * One tab of CourseApi.getCourseAtrribute (POST /iart-api-cmn/api/cmn/tab/index); no field is read
 * by the app.
 */
public class CourseAttributeBean extends BaseBean {
}
