package app.common

import android.content.Context
import util.AppInfo

/**
 * The school's feature flags as the home page last received them, kept across starts: the device
 * type (1: devices with health data, which turns on the health features) and the integral switch.
 */
object FeatureSwitch {

    private const val PREFS = "feature_switch"
    private const val KEY_DEVICE_TYPE = "device_type"
    private const val KEY_INTEGRAL = "is_integral"

    val instance: FeatureSwitch
        get() = this

    private fun prefs() = AppInfo.appContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun getDeviceType(): Int = prefs().getInt(KEY_DEVICE_TYPE, 1)

    @JvmStatic
    fun setDeviceType(type: Int) {
        prefs().edit().putInt(KEY_DEVICE_TYPE, type).apply()
    }

    @JvmStatic
    fun setIntegral(integral: Int) {
        prefs().edit().putInt(KEY_INTEGRAL, integral).apply()
    }

    /** 1 when the health features are on. */
    @JvmStatic
    fun getHealthFileSwitch(): Int = getDeviceType()

    /** 1 when the school uses integral (points). */
    fun getIntegral(): Int = prefs().getInt(KEY_INTEGRAL, 0)
}
