/*
 * Pairs a reference value string with an integer subscribe type.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class ArthomeCreateSubscribeQuestBean(val referencevalue: String, val subscribetype: Int) {

}
