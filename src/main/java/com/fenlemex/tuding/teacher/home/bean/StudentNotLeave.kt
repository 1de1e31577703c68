/*
 * Pairs a student's name and parent contacts with raw morning and afternoon arrival time strings,
 * turning each into display text through the shared DateFormatter instance.
 */
package com.fenlemex.tuding.teacher.home.bean

import util.DateFormatter

data class StudentNotLeave(
    val arrive_am_time: String,
    val arrive_pm_time: String,
    val parent_mobile: String,
    val parent_nickname: String,
    val parent_truename: String,
    val student_truename: String
) {
    /**
     * Recomputed on each access and left out of the data class equality and copy.
     */
    val AMTime: String
        get() {
            // An empty string returns empty text without reaching the parser.
            if (arrive_am_time.isNullOrEmpty()) {
                return ""
            } else {
                // Uses the same parse and pattern as StudentLeave; PMTime repeats this for the
                // afternoon field.
                val time = DateFormatter.getInstance().parseTime(arrive_am_time)
                return DateFormatter.getInstance().formatTime("yyyy年MM月dd日 HH点mm分", time)
            }
        }

    val PMTime: String
        get() {
            if (arrive_pm_time.isNullOrEmpty()) {
                return ""
            } else {
                val time = DateFormatter.getInstance().parseTime(arrive_pm_time)
                return DateFormatter.getInstance().formatTime("yyyy年MM月dd日 HH点mm分", time)
            }
        }
}
