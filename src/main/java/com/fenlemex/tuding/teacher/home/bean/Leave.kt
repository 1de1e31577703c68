/*
 * Holds one class's leave counts, kept apart for am and pm; no combined total is stored, and every
 * field is a read-only val.
 */
package com.fenlemex.tuding.teacher.home.bean

data class Leave(
    val admin_teacher_nickname: String,
    val admin_teacher_truename: String,
    val am_leave_count: Int,
    val class_id: Int,
    val class_truename: String,
    val pm_leave_count: Int,
    val school_id: Int
)
