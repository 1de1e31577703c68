/*
 * Immutable summary of one homework item: id, title, class, release time and read count.
 */
package com.fenlemex.tuding.teacher.app.bean

data class HomeWork(
    val class_id: Int,
    val class_truename: String,
    val id: Int,
    val read_count: Int,
    val release_at: String,
    val title: String
)
