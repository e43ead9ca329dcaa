/*
 * Carries a single non-null customer id string.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class ImSignQuestBean(val customerid: String) {

}
