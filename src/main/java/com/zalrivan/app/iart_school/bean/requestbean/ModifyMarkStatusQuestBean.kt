/*
 * Pairs an integer status with a required businessvoucherid string, both read-only.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class ModifyMarkStatusQuestBean(val status: Int,val businessvoucherid: String)
