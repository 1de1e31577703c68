package com.fenlemex.tuding.teacher.message.bean

/**
 * 班级通讯录
 */

data class ClassAddressbook(
    val class_truename: String,
    val parent_list: ArrayList<Parent>
)
