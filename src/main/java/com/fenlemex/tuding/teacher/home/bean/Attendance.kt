package com.fenlemex.tuding.teacher.home.bean

/**
 * 到园未到园
 */
data class Attendance(
    val am_arrrive_num: Int,
    val arrrive_list: List<Arrrive>,
    val no_am_arrrive_num: Int,
    val no_arrive_list: List<NoArrive>,
    val no_pm_arrrive_num: Int,
    val pm_arrrive_num: Int,
    val rule_type: Int
)
