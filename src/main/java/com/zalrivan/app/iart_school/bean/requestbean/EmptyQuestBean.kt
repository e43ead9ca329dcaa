/*
 * A class with no properties, so every instance carries no data.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class EmptyQuestBean {

}
