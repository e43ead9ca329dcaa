/*
 * Holds pageNum, pageSize and a performance integer, all read-only and non-null.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class RecordCourseQuestBean(val pageNum: Int,
                            val pageSize:Int,
                            val performance:Int
                             )
