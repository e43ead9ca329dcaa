/*
 * Holds gserialno, passcode and mobile number as non-null strings.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class BindPhoneQuestBean(val gserialno: String, val passcode: String, val mobilenumber: String) {

}
