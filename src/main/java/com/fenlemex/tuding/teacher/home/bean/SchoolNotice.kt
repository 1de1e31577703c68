/*
 * A single notice with its author, audience name and type, where release_at and medias are held as
 * plain strings with no parsing here.
 */
package com.fenlemex.tuding.teacher.home.bean

data class SchoolNotice(
    val content: String,
    val id: Int,
    val notice_object_name: String,
    val notice_type: Int,
    val release_at: String,
    val school_id: Int,
    val teacher_truename: String,
    val title: String,
    val user_id: Int,
    val medias: String
)
