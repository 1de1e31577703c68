/*
 * Pairs two integer values, name and icon, in an immutable data class.
 */
package com.fenlemex.tuding.teacher.app.bean

data class AppShow(
    val name:Int,
    val icon:Int
)
