package com.zalrivan.app.iart_school.bean.requestbean

/**
 * Paged query of the customer's collection of one type (course, activity or live).
 */
class CollectionQuestBean(val collectiontype: Int, val pageNum: Int, val pageSize: Int)
