/*
 * Carries one required customermessageid string, set once when the object is built.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class ModifyMsgQuestBean(val customermessageid: String)
