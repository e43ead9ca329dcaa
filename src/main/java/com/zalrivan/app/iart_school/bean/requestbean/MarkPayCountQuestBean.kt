/*
 * Carries one productid string, which may be null when the object is built.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class MarkPayCountQuestBean(val productid: String?)
