package com.fenlemex.tuding.teacher.app.bean

/**
 * A student's header in the student file (GET student/basic). An empty parent_mobile means no number.
 */
data class StudentInfo(
    val student_avatar: String,
    val student_truename: String,
    val student_sn: String,
    val class_truename: String,
    val teacher_nickname: String,
    val parent_nickname: String,
    val parent_mobile: String
)
