/*
 * Defines both sides of the course detail screen. The presenter side takes ids and request fields.
 * The view side receives the result beans that the presenter hands back.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse.contract

import com.zalrivan.app.iart_school.bean.CourseDetailsPlayBean
import com.zalrivan.app.iart_school.bean.CourseListBean
import com.zalrivan.app.iart_school.bean.CreateCollectBean

interface CourseDetailsContract {
    interface CourseDetailsView {
        fun  queryCourseList(
            courseList: CourseListBean
        )

        fun createCollect(
            createCollect: CreateCollectBean
        )
        fun queryVideoByLession(
            course: CourseDetailsPlayBean
        )
    }

    interface CourseDetailsPresenter {
        fun queryCourseList(
            courseId: String
        )

        fun createCollect(
            referencevalue: String,
            productid: String,
            collectiontype: Int
        )
        /**
         * Defaults declared here apply to every implementation: an omitted courseId is null and an
         * omitted trysee is "Y". lessonid has no default, so callers must always pass it, even as
         * null.
         */
        fun queryVideoByLesson(
            courseId: String? = null,
            lessonid: String?,
            trysee: String? = "Y"
        )

        fun createCustomerstudy(
            sourceid: String,
            packageid: String?,
            courseid: String?,
            studytype: Int,
            studytime: Int
        )

    }

}
