package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Element of CourseApi.queryPackageSourceForVideo (video sources of a package); no caller reads
 * its fields.
 */
public class PackgeVideoBean extends BaseBean {
}
