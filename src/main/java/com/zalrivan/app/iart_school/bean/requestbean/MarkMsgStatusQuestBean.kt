/*
 * Carries one businessvoucherid string, which callers may leave null.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class MarkMsgStatusQuestBean(val businessvoucherid: String?)
