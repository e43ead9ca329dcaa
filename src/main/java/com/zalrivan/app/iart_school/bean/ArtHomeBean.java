package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Reply of CourseApi.getArtHome (POST /iart-api-crm/api/crm/teacher/queryTeacherDetail); no field
 * is read by the app.
 */
public class ArtHomeBean extends BaseBean {
}
