package com.fenlemex.tuding.teacher.my.bean

/**
 * Every column is display text, including the yes/no answers in asked and canClose.
 */
data class AppPermissionItem(
    val permission: String,//权限类型
    val function: String,//功能/场景
    val purpose: String,//使用目的
    val asked: String,//是否询问
    val canClose: String//是否可被关闭
)
