/*
 * Holds one class's late counts, kept apart for am and pm, with the admin teacher's names; as a
 * data class, equality compares all seven values.
 */
package com.fenlemex.tuding.teacher.home.bean

data class Late(
    val admin_teacher_nickname: String,
    val admin_teacher_truename: String,
    val am_late_count: Int,
    val class_id: Int,
    val class_truename: String,
    val created: String,
    val pm_late_count: Int
)
