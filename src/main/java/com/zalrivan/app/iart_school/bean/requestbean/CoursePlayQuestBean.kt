/*
 * Holds course id, lesson id and trysee, each of which may be null.
 */
package com.zalrivan.app.iart_school.bean.requestbean

class CoursePlayQuestBean(val courseId:String?,val lessonid:String?,val trysee:String?) {
}
