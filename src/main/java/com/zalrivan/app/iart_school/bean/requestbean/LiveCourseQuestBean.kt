/*
 * livestatus may be null, while attribute and the paging values are required.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class LiveCourseQuestBean(val attribute: Int, val pageNum: Int, val pageSize: Int, val livestatus: Int?) {}
