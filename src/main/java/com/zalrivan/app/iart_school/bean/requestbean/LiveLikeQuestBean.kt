/*
 * Pairs a live activity id with an integer like count.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class LiveLikeQuestBean( val liveactivityid: String,  val likenumber: Int ) {
}
