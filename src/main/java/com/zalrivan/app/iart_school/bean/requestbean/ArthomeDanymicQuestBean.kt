/*
 * Holds paging values, a teacher id and an integer info type.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class ArthomeDanymicQuestBean(val pageNum: Int, val pageSize: Int, val teacherid: String, val infotype: Int) {

}
