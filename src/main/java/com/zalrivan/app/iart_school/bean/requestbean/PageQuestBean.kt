/*
 * Holds only pageNum and pageSize integers, with no other fields.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class PageQuestBean(val pageNum: Int,
                    val pageSize:Int
                    )
