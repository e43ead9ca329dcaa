/*
 * Holds a teacherid string with infotype, pageNum and pageSize integers, all non-null.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class PortfolioQuestBean(val teacherid: String,
                         val infotype: Int,
                         val pageNum: Int,
                         val pageSize: Int)
