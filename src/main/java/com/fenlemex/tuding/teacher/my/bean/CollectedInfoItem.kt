/*
 * Holds one collected-info row: its scenario, information type and purpose.
 */
package com.fenlemex.tuding.teacher.my.bean

data class CollectedInfoItem(
    val scenario: String,//场景
    val infoType: String,//信息类型
    val purpose: String//目的
)
