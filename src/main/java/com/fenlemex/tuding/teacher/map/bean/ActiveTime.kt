/*
 * Serializable active period of a fence, with start, end and weekly period as strings.
 */
package com.fenlemex.tuding.teacher.map.bean

import java.io.Serializable

data class ActiveTime(
    val ended: String,
    val started: String,
    val week_period: String
):Serializable
