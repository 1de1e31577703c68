/*
 * A per-student record with parent contact, address and a count, with actual_at kept as plain
 * text.
 */
package com.fenlemex.tuding.teacher.home.bean

data class SafetyStudent(
    val parent_mobile: String,
    val parent_nickname: String,
    val count: Int,
    val actual_at: String,
    val student_id: Int,
    val student_truename: String,
    val address: String,
)
