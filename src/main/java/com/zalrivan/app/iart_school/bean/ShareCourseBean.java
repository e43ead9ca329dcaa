package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Payload of course/createCourseSharecount (counts a course share); nothing in it is read.
 */
public class ShareCourseBean extends BaseBean {
}
