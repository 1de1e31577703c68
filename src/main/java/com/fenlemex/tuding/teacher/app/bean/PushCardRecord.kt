/*
 * Flat push-card list entry: id, status, title, content, images string, class name, creation time,
 * start, end and week_days.
 */
package com.fenlemex.tuding.teacher.app.bean

data class PushCardRecord(
    val id: Int,
    val status: Int,
    val title: String,
    val content: String,
    val images: String,
    val create_at: String,
    val class_truename: String,
    val started: String,
    val ended: String,
    val week_days: Int
)
