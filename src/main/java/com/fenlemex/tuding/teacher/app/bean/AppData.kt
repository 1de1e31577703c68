/*
 * Holds one entry's alias, icon, url, names and integer menu_id, all immutable.
 */
package com.fenlemex.tuding.teacher.app.bean

data class AppData(
    val alias: String,
    val icon: String,
    val menu_id: Int,
    val parent_alias: String,
    val truename: String,
    val url: String
)
