/*
 * Bundles an integer score with one PageData page of SafetyRecord entries.
 */
package com.fenlemex.tuding.teacher.app.bean

import com.fenlemex.lib_base.http.PageData

data class SafetyFile(
    val `data`: PageData<SafetyRecord>,
    val score: Int
)
