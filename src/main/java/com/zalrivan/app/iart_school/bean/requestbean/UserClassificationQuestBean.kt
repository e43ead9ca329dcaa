/*
 * Carries one required lclasscode string, set once when the object is built.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class UserClassificationQuestBean(val lclasscode: String)
