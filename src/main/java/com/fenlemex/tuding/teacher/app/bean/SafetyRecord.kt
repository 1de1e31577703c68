/*
 * Holds two non-null strings: an actual_at time and an address.
 */
package com.fenlemex.tuding.teacher.app.bean

data class SafetyRecord(
    val actual_at: String,
    val address: String
)
