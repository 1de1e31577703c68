/*
 * Holds one parent's avatar, parent_nickanme and mobile, as listed in a ClassAddressbook.
 */
package com.fenlemex.tuding.teacher.message.bean

data class Parent(
    val parent_avatar: String,
    val parent_nickanme: String,
    val parent_mobile: String
)
