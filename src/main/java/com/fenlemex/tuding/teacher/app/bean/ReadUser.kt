/*
 * Pairs a parent's avatar string with that parent's nickname as one value.
 */
package com.fenlemex.tuding.teacher.app.bean

data class ReadUser(
    val parent_avatar: String,
    val parent_nickname: String
)
