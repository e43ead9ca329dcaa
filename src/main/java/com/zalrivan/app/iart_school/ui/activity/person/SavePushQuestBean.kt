/*
 * Holds a push status and a push setting type as two read-only integers.
 */
package com.zalrivan.app.iart_school.ui.activity.person

class SavePushQuestBean(
    val pushstatus: Int,
    val pushsettype: Int
)
