/*
 * Holds separate am and pm late totals beside the Late entry list and rule_type.
 */
package com.fenlemex.tuding.teacher.home.bean

data class AttendanceLate(val am_late_num: Int, val late_list: List<Late>, val pm_late_num: Int, val rule_type: Int)
