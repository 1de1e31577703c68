/*
 * Holds one measurement's time and value as strings, plus an integer status.
 */
package com.fenlemex.tuding.teacher.app.bean

data class HealthRecord(
    val meas_time: String,
    val meas_value: String,
    val status: Int
)
