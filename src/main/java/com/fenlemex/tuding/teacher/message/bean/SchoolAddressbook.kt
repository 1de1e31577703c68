package com.fenlemex.tuding.teacher.message.bean

/**
 * 学校通讯录
 */
data class SchoolAddressbook(
    val avatar: String,
    val id: Int,
    val truename: String,
    val teacher_mobile: String
)
