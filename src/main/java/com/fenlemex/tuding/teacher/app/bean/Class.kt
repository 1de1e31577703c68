/*
 * Holds a class id; truename is mutable and may be omitted at construction.
 */
package com.fenlemex.tuding.teacher.app.bean

data class Class(
    val id: Int,
    var truename: String=""
)
