/*
 * An immutable holder for the mobile number, country and captcha strings.
 */
package com.zalrivan.app.iart_school.bean

class DeleteUserQuestBean(val mobilenumber: String, val country: String, val captcha: String) {

}
