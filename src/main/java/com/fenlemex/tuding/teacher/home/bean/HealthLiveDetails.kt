/*
 * Holds two lists of HealthClass, each with its own count; the counts are separate Ints, not taken
 * from list sizes.
 */
package com.fenlemex.tuding.teacher.home.bean

data class HealthLiveDetails(
    val list: ArrayList<HealthClass>,
    val total_count: Int,
    val abnormal_list: ArrayList<HealthClass>,
    val abnormal_total_count: Int
)
