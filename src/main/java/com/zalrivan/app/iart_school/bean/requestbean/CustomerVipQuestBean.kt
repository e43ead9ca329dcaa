/*
 * Holds a business type plus three class codes, each of which may be null.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class CustomerVipQuestBean (val businesstype:Int,val lclasscode:String?,val mclasscode:String?,val sclasscode:String?){}
