/*
 * Wraps a PageData page of HealthRecord entries together with an integer score.
 */
package com.fenlemex.tuding.teacher.app.bean

import com.fenlemex.lib_base.http.PageData

data class HealthFile(
    val `data`: PageData<HealthRecord>,
    val score: Int
)
