/*
 * Carries a single integer complaint category id as an immutable value.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class CategoryQuestBean(val complaintcategoryid: Int) {

}
