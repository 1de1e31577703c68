/*
 * Holds the fields of one leave request, with student, class, parent, reason and status details.
 */
package com.fenlemex.tuding.teacher.app.bean

/**
 * approval_time and refuse_reason are typed Any, so callers must check their runtime type; all
 * times stay strings.
 */
data class AskLeave(
    val approval_time: Any,
    val class_id: Int,
    val class_truename: String,
    val create_at: String,
    val end_time: String,
    val id: Int,
    val leave_reason: String,
    val leave_type: Int,
    val parent_class_nickname: String,
    val refuse_reason: Any,
    val start_time: String,
    val status: Int,
    val student_truename: String,
    val username: String,
    val parent_mobile: String
)
