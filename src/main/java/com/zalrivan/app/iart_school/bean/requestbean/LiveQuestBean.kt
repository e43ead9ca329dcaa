/*
 * Carries a single non-null live activity id string.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class LiveQuestBean(val liveactivityid: String) {

}
