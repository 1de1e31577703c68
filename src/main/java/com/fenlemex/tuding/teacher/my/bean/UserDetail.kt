package com.fenlemex.tuding.teacher.my.bean

/**
 * The parts of GET user/info the my tab reads: unionid is empty while no WeChat is bound.
 */
data class UserDetail(val unionid: String)
