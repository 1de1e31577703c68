/*
 * Immutable value that pairs an integer leave_count with a list of AskLeave entries.
 */
package com.fenlemex.tuding.teacher.home.bean

data class AttendanceAskLeave(val leave_count: Int, val leave_list: List<AskLeave>)
