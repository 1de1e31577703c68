/*
 * Total device count and online device count, as plain integers.
 */
package com.fenlemex.tuding.teacher.map.bean

data class Nums(
    val device_count: Int,
    val online_count: Int
)
