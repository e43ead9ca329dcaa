/*
 * Holds list query parameters: a nullable name, class codes, sort and order, paging values, and a
 * required arthome string.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class ArtistListV2QuestBean(val name: String?, val pageNum: Int, val pageSize: Int, val lclasscode: String?,
                            val mclasscode: String?,val sclasscode: String?,val sort: String?,val order: String?,val arthome: String) {
}
