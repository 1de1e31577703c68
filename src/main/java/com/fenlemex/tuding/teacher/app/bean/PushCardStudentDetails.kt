/*
 * Holds one item's title, content, start and end strings, status and its per-student
 * StudentSkipRecord list.
 */
package com.fenlemex.tuding.teacher.app.bean

data class PushCardStudentDetails(
    val content: String,
    val create_at: String,
    val data: List<StudentSkipRecord>,
    val ended: String,
    val id: Int,
    val started: String,
    val status: Int,
    val title: String,
    val week_days: Int
)
