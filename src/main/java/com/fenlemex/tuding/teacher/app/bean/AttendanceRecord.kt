/*
 * Pairs an attendance time string with an integer status code, both immutable.
 */
package com.fenlemex.tuding.teacher.app.bean

data class AttendanceRecord(
    val attence_time: String,
    val status: Int
)
