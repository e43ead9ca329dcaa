package com.zalrivan.app.iart_school.bean.requestbean

/**
 * Body of an API call that no code in the app makes, so none of its fields is known; it is
 * posted as an empty JSON object.
 */
class UploadQuestBean
