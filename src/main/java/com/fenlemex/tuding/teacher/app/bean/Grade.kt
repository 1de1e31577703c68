/*
 * Holds a grade's id, integer grade_type and truename as immutable values.
 */
package com.fenlemex.tuding.teacher.app.bean

data class Grade(
    val grade_type: Int,
    val id: Int,
    val truename: String
)
