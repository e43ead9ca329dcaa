package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Payload of teacher/createTeacherSharecount (counts a teacher share); nothing in it is read.
 */
public class ShareTeacherBean extends BaseBean {
}
