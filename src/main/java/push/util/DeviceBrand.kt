package push.util

import android.os.Build

/**
 * The phone's maker, for choosing its own push service: A is Huawei/Honor, B Xiaomi, C the OPPO
 * family (OPPO, OnePlus, realme), matching ReceiverInfo.pushTypeName 1, 2 and 3.
 */
object DeviceBrand {

    private fun manufacturer(): String = (Build.MANUFACTURER ?: "").lowercase()

    @JvmStatic
    fun isBrandA(): Boolean = manufacturer() in setOf("huawei", "honor")

    @JvmStatic
    fun isBrandB(): Boolean = manufacturer() == "xiaomi"

    @JvmStatic
    fun isBrandC(): Boolean = manufacturer() in setOf("oppo", "oneplus", "realme")
}
