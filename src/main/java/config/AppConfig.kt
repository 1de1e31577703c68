package config

import android.content.pm.ApplicationInfo
import android.os.Build
import util.AppInfo

/**
 * Addresses and ids the app uses. The server address comes from the system property
 * `school.server` (default http://127.0.0.1:8460/); every other address is built on it, pages as
 * `<server>page/<name>`.
 */
object AppConfig {

    /** The school server, always ending with a slash. */
    @JvmField
    val BASE_URL: String = System.getProperty("school.server", "http://127.0.0.1:8460/")
        .let { if (it.endsWith("/")) it else "$it/" }

    @JvmField
    val serverUrl: String = BASE_URL

    /** Uploaded files are served under this prefix, followed by the upload's key. */
    @JvmField
    val urlPrefix: String = BASE_URL + "files/"

    /** Where API error reports are posted. */
    @JvmField
    val errorLogUrl: String = BASE_URL + "error/log"

    /** Where Api.saveMac posts the device info. */
    @JvmField
    val SAVE_MAC_URL: String = BASE_URL + "device/mac"

    @JvmField
    val userAgreementUrl: String = page("user_agreement")

    @JvmField
    val userProtocolUrl: String = page("user_protocol")

    @JvmField
    val privacyPolicyUrl: String = page("privacy_policy")

    @JvmField
    val thirdPartyUrl: String = page("third_party")

    @JvmField
    val manualUrl: String = page("manual")

    @JvmField
    val fencePage: String = page("fence")

    @JvmField
    val AGREEMENT_PAGE: String = page("agreement")

    /** The web customer service page; callers append the JSON of the user's fields. */
    @JvmField
    val SERVICE_URL: String = page("service") + "?params="

    /** The app's id, sent as the `appid` header. */
    const val APP_ID = "com.jalteza.tuding.teacher"

    /** WeChat ids (placeholders: no WeChat app is registered for this build). */
    const val appId = "wx_app_id_placeholder"
    const val corpId = "wx_corp_id_placeholder"
    const val miniProgramUserName = "wx_mini_program_placeholder"

    /** 0: the released mini program. */
    const val miniProgramType = 0
    const val integralMiniProgramPath = "/pages/category/index?c=point"

    @JvmField
    val customerServiceUrl: String = page("customer_service")

    const val showBuildTag = false
    const val buildTag = ""

    @JvmStatic
    val isDebug: Boolean
        get() = (AppInfo.appContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @JvmStatic
    fun getUserAgent(): String =
        "Android/${Build.VERSION.RELEASE} (${Build.MANUFACTURER} ${Build.MODEL}) version/${AppInfo.getVersionName()}"

    @JvmStatic
    fun deviceInfo(): String = "${Build.MANUFACTURER} ${Build.MODEL}; Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"

    private fun page(name: String): String = BASE_URL + "page/" + name
}
