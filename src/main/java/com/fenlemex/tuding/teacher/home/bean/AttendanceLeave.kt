/*
 * Holds am/pm totals for Leave entries and, under the no_ prefix, for NoLeave entries.
 */
package com.fenlemex.tuding.teacher.home.bean

data class AttendanceLeave(val am_num: Int, val list: List<Leave>, val no_am_num: Int, val no_list: List<NoLeave>, val no_pm_num: Int, val pm_num: Int, val rule_type: Int)
