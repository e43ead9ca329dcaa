/*
 * Holds a status integer with pageNum and pageSize, all non-null and read-only.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class UserCouponQuestBean(val status: Int,val pageNum: Int,val pageSize: Int)
