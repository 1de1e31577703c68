/*
 * Has the same field types and order as Leave, with am_count and pm_count in place of the leave
 * counts.
 */
package com.fenlemex.tuding.teacher.home.bean

data class NoArrive(
    val admin_teacher_nickname: String,
    val admin_teacher_truename: String,
    val am_count: Int,
    val class_id: Int,
    val class_truename: String,
    val pm_count: Int,
    val school_id: Int
)
