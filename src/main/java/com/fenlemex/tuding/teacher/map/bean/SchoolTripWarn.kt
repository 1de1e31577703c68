/*
 * Immutable pair of strings: the warning's text and its actual_at value.
 */
package com.fenlemex.tuding.teacher.map.bean

data class SchoolTripWarn(
    val actual_at: String,
    val text: String,
)
