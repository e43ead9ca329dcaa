/*
 * Holds page number, page size and teacher id as immutable values.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class ArthomeCourseQuestBean(val pageNum: Int, val pageSize: Int, val teacherid: String)
