package base

import android.os.Build

/** Facts about the device. */
object DeviceUtils {

    @JvmStatic
    fun getModel(): String = Build.MODEL ?: ""
}
