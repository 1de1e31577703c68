/*
 * Immutable record linking a student's ids and name to a class.
 */
package com.fenlemex.tuding.teacher.home.bean

data class Student(
    val object_id: Int,
    val student_id: Int,
    val class_id: Int,
    val student_truename: String,
    val class_truename: String,
    val uuid: String
)
