/*
 * Groups AttendanceItem rows under an integer type, with overall countAM and countPM values.
 */
package com.fenlemex.tuding.teacher.home.bean

data class AttendanceShow(val type: Int, val countAM: Int, val countPM: Int, val list: ArrayList<AttendanceItem>)
