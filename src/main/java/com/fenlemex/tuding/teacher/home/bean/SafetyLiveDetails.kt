/*
 * Wraps a mutable list of SafetyClass rows with a separately stored total_count.
 */
package com.fenlemex.tuding.teacher.home.bean

import java.util.ArrayList

data class SafetyLiveDetails(
    val list: ArrayList<SafetyClass>,
    val total_count: Int
)
