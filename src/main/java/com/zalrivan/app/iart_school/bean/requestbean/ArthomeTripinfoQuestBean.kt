/*
 * Holds a teacher id, paging values, and a year and month as integers.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class ArthomeTripinfoQuestBean(val teacherid: String, val pageNum: Int, val pageSize: Int, val year: Int, val month: Int) {}
