/*
 * responseid, businessid and description may be null, while priorityid and businesstype are
 * required.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class DanymicReportQuestBean(val responseid: Int?,val priorityid: Int,val businesstype: Int,val businessid: String?,val description: String?) {
}
