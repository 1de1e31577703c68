/*
 * Holds a student's id, avatar and truename together with a count.
 */
package com.fenlemex.tuding.teacher.app.bean

data class SkipStudent(
    val avatar: String,
    val id: Int,
    val count: Int,
    val truename: String
)
