/*
 * Immutable counts of today's drown, fence and SOS events.
 */
package com.fenlemex.tuding.teacher.home.bean

data class StatisticsSafety(
    val today_drownCount: Int,
    val today_fence_count: Int,
    val today_sos_count: Int
)
