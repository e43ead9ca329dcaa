/*
 * Holds a messagetype integer together with pageNum and pageSize integers, all required.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class MsgQuestBean(val messagetype: Int,val pageNum: Int,val pageSize: Int)
