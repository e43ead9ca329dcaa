/*
 * Holds a reference value, a product id and a collection type, with both strings nullable.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class CreateCollectionQuestBean(val referencevalue:String?,val productid:String?,val collectiontype:Int) {
}
