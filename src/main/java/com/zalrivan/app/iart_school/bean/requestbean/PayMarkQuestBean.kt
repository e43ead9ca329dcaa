/*
 * Carries one required referencevalue string, set once when the object is built.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class PayMarkQuestBean(val referencevalue: String)
