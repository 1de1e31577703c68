/*
 * Per-class leave count, with the class and its head teacher names.
 */
package com.fenlemex.tuding.teacher.home.bean

data class AskLeave(
    val admin_teacher_nickname: String,
    val admin_teacher_truename: String,
    val class_id: Int,
    val class_truename: String,
    val leave_count: Int
)
