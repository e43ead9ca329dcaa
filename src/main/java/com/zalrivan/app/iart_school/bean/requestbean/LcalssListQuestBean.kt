/*
 * Carries a single integer class type as an immutable value.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class LcalssListQuestBean(val classtype: Int) {

}
