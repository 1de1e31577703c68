/*
 * Carries a student's morning and afternoon arrival status codes, leave status code, class and
 * school IDs, and parent contact fields.
 */
package com.fenlemex.tuding.teacher.home.bean

data class StudentNoArrive(
    val arrive_am_status: Int,
    val arrive_pm_status: Int,
    val class_id: Int,
    val leave_status: Int,
    val parent_mobile: String,
    val parent_nickname: String,
    val parent_truename: String,
    val school_id: Int,
    val student_id: Int,
    val student_truename: String
)
