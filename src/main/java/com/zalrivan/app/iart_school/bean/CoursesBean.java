package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Reply of CourseApi.queryCourse (POST /iart-api-scm/api/scm/course/queryCourse); no field is read
 * by the app.
 */
public class CoursesBean extends BaseBean {
}
