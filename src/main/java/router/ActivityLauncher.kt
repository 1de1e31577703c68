package router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import util.ActivityStack
import util.AppInfo
import util.Logger

/**
 * Opens screens by route path. The table below is written by hand from the screens' @Router
 * paths (no route generator runs here). A request collects extras and an optional result
 * launcher, then starts the screen from the given context, or from the newest open screen.
 */
class ActivityLauncher private constructor(private val routePath: String) {

    private val extras = Bundle()
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    fun withBundle(bundle: Bundle?) = apply { if (bundle != null) extras.putAll(bundle) }

    fun withInt(key: String, value: Int) = apply { extras.putInt(key, value) }

    fun putInt(key: String, value: Int) = withInt(key, value)

    fun withValue(key: String, value: Int) = withInt(key, value)

    fun withString(key: String, value: String?) = apply { extras.putString(key, value) }

    fun putExtra(key: String, value: String?) = withString(key, value)

    /** The screen is started through [launcher], so its result comes back there. */
    fun launcher(launcher: ActivityResultLauncher<Intent>?) = apply { resultLauncher = launcher }

    fun setActivityResultLauncher(launcher: ActivityResultLauncher<Intent>?) = launcher(launcher)

    /** Starts the screen; false when the path is not in the table. */
    fun navigation(context: Context?): Boolean {
        val className = ROUTES[routePath]
        if (className == null) {
            Logger.log("no screen for route $routePath")
            return false
        }
        val from: Context = context ?: ActivityStack.currentActivity() ?: AppInfo.appContext()
        val intent = Intent().setClassName(from.packageName, className).putExtras(extras)
        val launcher = resultLauncher
        if (launcher != null) {
            launcher.launch(intent)
        } else {
            if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            from.startActivity(intent)
        }
        return true
    }

    fun navigation(): Boolean = navigation(null)

    fun navigate(): Boolean = navigation(null)

    fun start(context: Context?): Boolean = navigation(context)

    fun start(): Boolean = navigation(null)

    companion object {
        @JvmField
        val INSTANCE: Companion = this

        const val MAIN_PATH = "/common/main"
        const val WEB_PATH = "/common/web"
        const val LOGIN_PATH = "/passport/login/code"
        /** The screen shown when the server rejects the token (status 11 or 12), with extra "message". */
        const val LOGIN_FAILURE_PATH = "/passport/login/failure"
        const val STUDENT_DING_PATH = "/app/student/file"
        const val path = STUDENT_DING_PATH
        const val STUDENT_SEARCH = "/home/search/student"
        const val ACT_MAP_AGGREGATE = "/map/aggregation"
        const val electronicFenceRoute = "/map/fence/list"
        const val MAP_PICKER = "/map/choice/address"
        const val PATH_SELECT_LOCATION = MAP_PICKER
        const val tripDetailRoute = "/map/school/trip"
        const val missingAidRoute = "/missing/warn/poster"

        private val ROUTES: Map<String, String> = mapOf(
            MAIN_PATH to "com.jalteza.tuding.teacher.MainAct",
            WEB_PATH to "com.jalteza.tuding.teacher.common.WebAct",
            LOGIN_PATH to "com.jalteza.tuding.teacher.passport.LoginAct",
            LOGIN_FAILURE_PATH to "com.jalteza.tuding.teacher.passport.LoginFailureAct",
            STUDENT_DING_PATH to "com.fenlemex.tuding.teacher.app.act.StudentFileAct",
            STUDENT_SEARCH to "com.fenlemex.tuding.teacher.home.act.SearchStudentAct",
            ACT_MAP_AGGREGATE to "com.fenlemex.tuding.teacher.map.act.AggregationMapAct",
            electronicFenceRoute to "com.fenlemex.tuding.teacher.map.act.FenceListAct",
            MAP_PICKER to "com.fenlemex.tuding.teacher.map.act.ChoiceMapAddressAct",
            tripDetailRoute to "com.fenlemex.tuding.teacher.map.act.SchoolTripDetailsAct",
            missingAidRoute to "com.fenlemex.tuding.teacher.missingwarn.act.MissingWarnPosterAct",
        )

        @JvmStatic
        fun build(path: String): ActivityLauncher = ActivityLauncher(path)

        @JvmStatic
        fun create(path: String): ActivityLauncher = build(path)

        @JvmStatic
        fun launchActivity(path: String): ActivityLauncher = build(path)

        /** Opens the in-app web page screen with [title] and [url]. */
        @JvmStatic
        fun openWebView(title: String?, url: String?, context: Context?) {
            build(WEB_PATH).withString("title", title).withString("url", url).navigation(context)
        }

        @JvmStatic
        fun openWeb(title: String?, url: String?, context: Context?) = openWebView(title, url, context)

        @JvmStatic
        fun open(title: String?, url: String?, context: Context?) = openWebView(title, url, context)
    }
}
