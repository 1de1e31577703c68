/*
 * Immutable value holding an icon resource id, a name and a description.
 */
package com.fenlemex.lib_base.bean

data class PermissionBean(val resIcon: Int, val name: String, val desc: String)
