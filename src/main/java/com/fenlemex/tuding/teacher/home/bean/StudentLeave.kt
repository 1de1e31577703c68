/*
 * Holds a student's class, name and parent contacts with raw morning and afternoon arrival time
 * strings, and exposes both times as display text through the shared DateFormatter instance.
 */
package com.fenlemex.tuding.teacher.home.bean

import util.DateFormatter

data class StudentLeave(
    val class_id: Int,
    val student_truename: String,
    val parent_mobile: String,
    val parent_nickname: String,
    val parent_truename: String,
    val arrive_am_time: String,
    val arrive_pm_time: String
) {
    /**
     * Computed on every read, so it is not part of equals, hashCode or copy.
     */
    val AMTime: String
        get() {
            // An empty time gives empty text without reaching the parser.
            if (arrive_am_time.isNullOrEmpty()) {
                return ""
            } else {
                // Parses the raw value, then reformats it as year, month, day, hour and minute
                // with Chinese unit characters; PMTime does the same for the afternoon field.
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
