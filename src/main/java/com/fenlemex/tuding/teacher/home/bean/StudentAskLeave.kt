/*
 * Carries one student's leave request: reason text, integer leave type and status codes, and the
 * requesting parent's identity and contact fields.
 */
package com.fenlemex.tuding.teacher.home.bean

data class StudentAskLeave(
    val leave_reason: String,
    val leave_type: Int,
    val parent_mobile: String,
    val parent_nickname: String,
    val parent_truename: String,
    val status: Int,
    val student_id: Int,
    val student_truename: String,
    val user_id: Int
)
