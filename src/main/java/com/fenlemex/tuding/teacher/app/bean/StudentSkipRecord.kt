package com.fenlemex.tuding.teacher.app.bean

/**
 * One rope-skipping record of a student on a day: when it was made, the count and the time taken
 * as text.
 */
data class StudentSkipRecord(
    val actual_skip_created: String,
    val actual_skip_num: Int,
    val actualSkipTime: String
)
