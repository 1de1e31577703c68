/*
 * Holds a message's title, content and actual_at string as one immutable value.
 */
package com.fenlemex.tuding.teacher.my.bean

data class DingMsgDetails(val actual_at: String, val content: String, val title: String)
