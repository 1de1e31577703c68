/*
 * Device counts together with the located students for one response.
 */
package com.fenlemex.tuding.teacher.map.bean

data class Devices(
    val nums: Nums,
    val students: List<StudentLocate>
)
