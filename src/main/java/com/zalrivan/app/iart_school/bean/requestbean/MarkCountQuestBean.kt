/*
 * Carries a single non-null scheduling id string.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class MarkCountQuestBean(val schedulingid: String) {

}
