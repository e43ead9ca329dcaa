/*
 * Keeps the caller's MutableList reference, so later changes to that list stay visible here.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class CreateClassifactionQuestBean(val classcodeids: MutableList <String>, val lclasscode: String) {
}
