/*
 * Carries a single non-null activity id string.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class LiveDetailsQuestBean(val activityid: String) {}
