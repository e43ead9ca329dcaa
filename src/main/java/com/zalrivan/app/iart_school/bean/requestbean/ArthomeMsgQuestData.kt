/*
 * Holds a teacher id and an adaptdevice string, both non-null.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class ArthomeMsgQuestData(val teacherid: String, val adaptdevice: String) {
}
