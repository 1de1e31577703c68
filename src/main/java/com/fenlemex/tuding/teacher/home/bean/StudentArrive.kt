/*
 * Holds one student's attendance record and parent contact details, and turns the raw morning and
 * afternoon attendance times into display text. Both getters parse and then reformat the time
 * through the shared DateFormatter instance.
 */
package com.fenlemex.tuding.teacher.home.bean

import util.DateFormatter

data class StudentArrive(
    val am_attence_time: String,
    val attence_type: Int,
    val class_id: Int,
    val parent_mobile: String,
    val parent_nickname: String,
    val parent_truename: String,
    val pm_attence_time: String,
    val student_id: Int,
    val student_truename: String
) {
    fun getAMTime(): String {
        // An empty time skips parsing and returns an empty string, so blank records never reach
        // DateFormatter.
        return if (am_attence_time.isNotEmpty()){
            val dateViewMessage = DateFormatter.getInstance().parseTime(am_attence_time)
            DateFormatter.getInstance().formatTime("yyyy年MM月dd日 HH点mm分",dateViewMessage)
        }else{
            ""
        }

    }

    fun getPMTime(): String {
        return if (pm_attence_time.isNotEmpty()){
            val dateViewMessage = DateFormatter.getInstance().parseTime(pm_attence_time)
            DateFormatter.getInstance().formatTime("yyyy年MM月dd日 HH点mm分",dateViewMessage)
        }else{
            ""
        }

    }
}
