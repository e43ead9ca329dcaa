package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Payload of CourseApi.queryTeacherList (crm/teacher/queryTeacherList); no caller reads its fields
 * (the artist list uses TeacherV2ListBean).
 */
public class TeacherListBean extends BaseBean {
}
