/*
 * List of student arrivals paired with the attendance rule type.
 */
package com.fenlemex.tuding.teacher.home.bean

data class AttendanceArrive(
    val list: ArrayList<StudentArrive>,
    val rule_type: Int
)
