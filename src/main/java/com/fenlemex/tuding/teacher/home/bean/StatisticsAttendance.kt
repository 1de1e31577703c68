/*
 * Immutable holder for today's attendance figures: arrival, late and leaving-school counts, given
 * as totals and split into morning and afternoon.
 */
package com.fenlemex.tuding.teacher.home.bean

data class StatisticsAttendance(
    val is_attence: Int,
    val rule_type: Int,
    val today_am_arrive_num: Int,
    val today_am_late_num: Int,
    val today_am_leave_school_num: Int,
    val today_arrive_num: Int,
    val today_late_num: Int,
    val today_leave_num: Int,
    val today_leave_school_num: Int,
    val today_pm_arrive_num: Int,
    val today_pm_late_num: Int,
    val today_pm_leave_school_num: Int
)
