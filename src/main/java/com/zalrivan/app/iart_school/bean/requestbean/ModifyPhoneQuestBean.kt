/*
 * Holds a mobilenumber and a captcha, both non-null, read-only strings.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class ModifyPhoneQuestBean(val mobilenumber: String,val captcha: String)
