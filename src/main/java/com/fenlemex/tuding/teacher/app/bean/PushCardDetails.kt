/*
 * One push-card task with schedule fields, status, week_days and a list of InnerDetails, each with
 * its own day string.
 */
package com.fenlemex.tuding.teacher.app.bean

data class PushCardDetails(
    val content: String,
    val create_at: String,
    val data: List<InnerDetails>,
    val ended: String,
    val id: Int,
    val started: String,
    val status: Int,
    val title: String,
    val week_days: Int
)
