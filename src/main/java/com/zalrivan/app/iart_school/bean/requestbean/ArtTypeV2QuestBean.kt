/*
 * Carries a single non-null lclasscode string as an immutable value.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class ArtTypeV2QuestBean(val lclasscode: String)
