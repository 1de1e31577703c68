/*
 * A per-class record of one count plus the class's admin teacher names.
 */
package com.fenlemex.tuding.teacher.home.bean

data class SafetyClass(
    val admin_teacher_nickname: String,
    val admin_teacher_truename: String,
    val class_truename: String,
    val count: Int,
    val class_id: Int
)
