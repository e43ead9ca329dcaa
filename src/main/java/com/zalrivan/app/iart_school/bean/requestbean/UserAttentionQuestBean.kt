/*
 * Holds a subscribetype integer with pageNum and pageSize, all required when the object is built.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class UserAttentionQuestBean(val subscribetype: Int,
                             val pageNum: Int,
                             val pageSize: Int)
