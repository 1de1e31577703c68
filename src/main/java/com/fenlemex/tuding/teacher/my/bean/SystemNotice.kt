/*
 * Holds one notice: its id and its title, description, content and create_at strings.
 */
package com.fenlemex.tuding.teacher.my.bean

data class SystemNotice(
    val content: String,
    val create_at: String,
    val description: String,
    val id: Int,
    val title: String
)
