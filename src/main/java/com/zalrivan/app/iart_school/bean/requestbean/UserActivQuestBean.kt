/*
 * Holds pageNum and pageSize together with a productcategory integer, all required.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class UserActivQuestBean(val pageNum: Int,
                         val pageSize:Int,
                         val productcategory:Int )
