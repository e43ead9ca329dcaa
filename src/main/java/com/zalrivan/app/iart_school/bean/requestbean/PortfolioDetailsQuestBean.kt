package com.zalrivan.app.iart_school.bean.requestbean

/**
 * Holds a required teacherinfoid with pageNum and pageSize, plus order and sort strings that may
 * be null.
 */
class PortfolioDetailsQuestBean(val teacherinfoid: String,
                                val pageNum: Int,
                                val pageSize: Int,
                                val order:String?,
                                val sort: String?)
