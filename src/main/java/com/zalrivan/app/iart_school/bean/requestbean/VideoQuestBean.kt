package com.zalrivan.app.iart_school.bean.requestbean

/**
 * Request with no fields; callers send it unset.
 */
class VideoQuestBean
