/*
 * Holds one student's measurement and parent contact; meas_value and meas_time stay Strings, so
 * nothing here parses numbers or times.
 */
package com.fenlemex.tuding.teacher.home.bean

data class HealthStudent(
    val parent_mobile: String,
    val parent_nickname: String,
    val meas_value: String,
    val meas_time: String,
    val student_id: Int,
    val student_truename: String,
    val class_id: Int
)
