/*
 * Pairs a required productid string with an integer quantity, both read-only.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class OrderCouponQuestBean(val productid: String,val quantity: Int)
