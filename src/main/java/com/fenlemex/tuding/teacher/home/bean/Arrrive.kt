/*
 * Per-class morning and afternoon arrival counts, with the class's head teacher names.
 */
package com.fenlemex.tuding.teacher.home.bean

data class Arrrive(
    val admin_teacher_nickname: String,
    val admin_teacher_truename: String,
    val am_arrive_count: Int,
    val class_id: Int,
    val class_truename: String,
    val pm_arrive_count: Int
)
