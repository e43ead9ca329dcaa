package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Element of CourseApi.queryPackageSourceForCourse (course sources of a package); no caller reads
 * its fields.
 */
public class PackgeBean extends BaseBean {
}
