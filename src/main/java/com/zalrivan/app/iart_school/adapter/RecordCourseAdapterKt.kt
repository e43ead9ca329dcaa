/*
 * Status codes that RecordCourseAdapter.status is compared against to choose row labels.
 */
package com.zalrivan.app.iart_school.adapter

const val LEARNING = 1001

const val LEARNINGED = 1003
const val EXPIRED = 1005
