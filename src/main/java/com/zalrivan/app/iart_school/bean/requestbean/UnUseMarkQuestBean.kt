/*
 * Holds status and messagetype integers with pageNum and pageSize, all non-null.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class UnUseMarkQuestBean(val status: Int,val messagetype: Int,val pageNum: Int,val pageSize: Int)
