/*
 * Full homework record: content, media string, school and class ids, read and unread counts, and
 * ReadUser lists for each group.
 */
package com.fenlemex.tuding.teacher.app.bean

data class HomeWorkDetails(
    val class_id: Int,
    val content: String,
    val id: Int,
    val medias: String,
    val read_count: Int,
    val read_users: ArrayList<ReadUser>,
    val release_at: String,
    val school_id: Int,
    val title: String,
    val unread_count: Int,
    val unread_users: ArrayList<ReadUser>
)
