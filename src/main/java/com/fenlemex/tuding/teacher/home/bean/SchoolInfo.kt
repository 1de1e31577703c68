/*
 * Nests a Nums and a School, so equality compares both of them by value.
 */
package com.fenlemex.tuding.teacher.home.bean

data class SchoolInfo(
    val nums: Nums,
    val school: School
)
