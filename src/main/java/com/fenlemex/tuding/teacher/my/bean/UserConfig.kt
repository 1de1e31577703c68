package com.fenlemex.tuding.teacher.my.bean

/**
 * One user setting from GET user/configs, e.g. is_push_notice with 1 (on) or 0 (off).
 */
data class UserConfig(val config_key: String, val config_value: Int)
