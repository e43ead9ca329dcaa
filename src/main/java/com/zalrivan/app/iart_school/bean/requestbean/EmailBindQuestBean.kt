/*
 * Holds an email address and a captcha string, both non-null.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class EmailBindQuestBean(val email: String, val captcha: String) {

}
