/*
 * Holds a reference value, a product id and an integer collection type, none nullable.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class CreateCollectQuestBean(val referencevalue: String, val productid: String, val collectiontype: Int ) {
}
