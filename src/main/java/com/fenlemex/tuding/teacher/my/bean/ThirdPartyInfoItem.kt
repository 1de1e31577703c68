package com.fenlemex.tuding.teacher.my.bean

/**
 * One third-party SDK of the sharing list; every field is display text, link is the SDK's privacy
 * policy address.
 */
data class ThirdPartyInfoItem(
    val name: String,//SDK名称
    val company: String,//第三方公司名称
    val shareType: String,//共享类型
    val info: String,//共享信息
    val purpose: String,//使用目的
    val scenario: String,//使用场景
    val method: String,//共享方式
    val link: String//隐私链接
)
