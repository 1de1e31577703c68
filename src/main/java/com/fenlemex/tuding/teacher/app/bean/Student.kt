/*
 * Identifies a student by id and student_sn, alongside truename and class_id.
 */
package com.fenlemex.tuding.teacher.app.bean

data class Student(
    val id: Int,
    val truename: String,
    val class_id: Int,
    val student_sn:String
)
