/*
 * Groups a list of AttendanceRecord entries with integer rule_type and score values.
 */
package com.fenlemex.tuding.teacher.app.bean

import java.util.ArrayList

data class AttendanceFile(
    val data: ArrayList<AttendanceRecord>,
    val rule_type: Int,
    val score: Int
)
