/*
 * Holds a class, its admin teacher's two names and two separate integer counts, all immutable.
 */
package com.fenlemex.tuding.teacher.home.bean

data class NoLeave(
    val admin_teacher_nickname: String,
    val admin_teacher_truename: String,
    val am_count: Int,
    val class_id: Int,
    val class_truename: String,
    val pm_count: Int,
    val school_id: Int
)
