/*
 * productid is fixed, while quantity is mutable and defaults to 1 when omitted.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class LiveCoursePayQuestBean(val productid: String, var quantity: Int = 1) {
}
