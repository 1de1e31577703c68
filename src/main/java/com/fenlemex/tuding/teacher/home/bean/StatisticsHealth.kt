/*
 * Immutable counts of abnormal blood, heart, step and temperature readings.
 */
package com.fenlemex.tuding.teacher.home.bean

data class StatisticsHealth(
    val blood_abnormal_num: Int,
    val heart_abnormal_num: Int,
    val step_abnormal_num: Int,
    val temperature_abnormal_num: Int
)
