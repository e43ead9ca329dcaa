/*
 * Holds a required accounttype integer and an accountsubtype integer that may be null.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class UnBindWechatQuestBean(val accounttype: Int,val accountsubtype: Int?)
