/*
 * One school trip: its time window, fence points, participating students and teacher fields, all
 * held as received.
 */
package com.fenlemex.tuding.teacher.map.bean

data class SchoolTripDetails(
    val end_time: String,
    val fence_id: Int,
    val points: ArrayList<Point>,
    val school_id: Int,
    val start_time: String,
    val students: ArrayList<TripStudent>,
    val teacher_ids: String,
    val teacher_nicknames: String,
    val truename: String,
    val status: Int
) {

}
