/*
 * Holds one integral record; source_type and status are kept as raw integers.
 */
package com.fenlemex.tuding.teacher.my.bean

data class IntegralRecord(
    val create_at: String,
    val id: Int,
    val source_type: Int,
    val status: Int,
    val integral: Int,
    val summary: String
)
