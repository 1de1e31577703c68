/*
 * School display fields, where device_type and is_integral are plain Ints rather than enums or
 * booleans.
 */
package com.fenlemex.tuding.teacher.home.bean

data class School(
    val logo: String,
    val truename: String,
    val device_type: Int,
    val is_integral: Int
)
