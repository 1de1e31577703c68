/*
 * Holds three integer counts, and nothing here checks that they agree with one another.
 */
package com.fenlemex.tuding.teacher.home.bean

data class Nums(
    val not_online_count: Int,
    val online_count: Int,
    val student_count: Int
)
