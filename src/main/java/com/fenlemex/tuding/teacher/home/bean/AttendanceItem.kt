/*
 * Immutable row for one class: its id, two names, and separate am and pm counts.
 */
package com.fenlemex.tuding.teacher.home.bean

data class AttendanceItem(val classId:Int, val className: String, val adminName: String, val amCount: Int, val pmCount: Int)
