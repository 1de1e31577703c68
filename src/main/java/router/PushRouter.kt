package router

import android.app.Activity
import android.content.Intent
import util.Logger

/**
 * Opens the screen a pushed message is about, by its model_type. The table is not in the source;
 * it is read from the screens the pushes can concern: 1 the notices (NoticeAct, alarm and school
 * notices, opened by nothing else), 2 the "ding" messages (DingMsgAct), 3 the leave requests
 * (AskLeaveAct), 4 the system notices (SystemNoticeAct). Other types open nothing.
 */
object PushRouter {
    const val TYPE_NOTICE = 1
    const val TYPE_DING = 2
    const val TYPE_LEAVE = 3
    const val TYPE_SYSTEM_NOTICE = 4

    private val SCREENS = mapOf(
        TYPE_NOTICE to "com.fenlemex.tuding.teacher.home.act.NoticeAct",
        TYPE_DING to "com.fenlemex.tuding.teacher.my.act.DingMsgAct",
        TYPE_LEAVE to "com.fenlemex.tuding.teacher.app.act.AskLeaveAct",
        TYPE_SYSTEM_NOTICE to "com.fenlemex.tuding.teacher.my.act.SystemNoticeAct"
    )

    /** Returns whether a screen was opened. */
    @JvmStatic
    fun route(type: Int, activity: Activity): Boolean {
        val className = SCREENS[type]
        if (className == null) {
            Logger.log("no screen for push type $type")
            return false
        }
        activity.startActivity(Intent().setClassName(activity, className))
        return true
    }
}
