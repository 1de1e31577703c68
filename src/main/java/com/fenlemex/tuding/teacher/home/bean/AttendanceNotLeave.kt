package com.fenlemex.tuding.teacher.home.bean

/**
 * 班级未离园
 */
data class AttendanceNotLeave(val list: ArrayList<StudentNotLeave>, val rule_type: Int)
