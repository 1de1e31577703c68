package com.fenlemex.tuding.teacher.home.bean

/**
 * 未到
 */
data class AttendanceNoArrive(val list: ArrayList<StudentNoArrive>, val rule_type: Int)
