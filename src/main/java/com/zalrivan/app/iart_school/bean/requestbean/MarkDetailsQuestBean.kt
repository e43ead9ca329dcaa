/*
 * Carries one required businessvoucherid string, set once when the object is built.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class MarkDetailsQuestBean(val businessvoucherid: String)
