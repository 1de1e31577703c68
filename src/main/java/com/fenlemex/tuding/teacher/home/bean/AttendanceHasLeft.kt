/*
 * Immutable holder of a mutable StudentLeave list alongside an integer rule_type.
 */
package com.fenlemex.tuding.teacher.home.bean

data class AttendanceHasLeft(val list: ArrayList<StudentLeave>, val rule_type: Int)
