/*
 * Holds one message entry; is_read is its only mutable field.
 */
package com.fenlemex.tuding.teacher.my.bean

data class DingMsg(
    val actual_at: String,
    val avatar: String,
    val id: Int,
    var is_read: Int,
    val nickname: String,
    val text: String
)
