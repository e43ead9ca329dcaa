/*
 * Pairs an integer likes type with a non-null reference value string.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class DanymicCreatelikeQuestBean(val likestype: Int, val referencevalue: String) {

}
