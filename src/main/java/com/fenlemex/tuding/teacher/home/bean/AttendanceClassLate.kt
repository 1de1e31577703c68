package com.fenlemex.tuding.teacher.home.bean

/**
 * 班级迟到
 */
data class AttendanceClassLate(val list: ArrayList<StudentNotLeave>, val rule_type: Int)
