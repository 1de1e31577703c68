package util

import android.app.Activity

/** The app's open screens, oldest first; screens add themselves when created and leave when destroyed. */
object ActivityStack {

    @JvmField
    val instance: ActivityStack = this

    private val activities = ArrayList<Activity>()

    @JvmStatic
    fun getInstance(): ActivityStack = this

    @JvmStatic
    fun add(activity: Activity) {
        if (!activities.contains(activity)) activities.add(activity)
    }

    @JvmStatic
    fun addActivity(activity: Activity) = add(activity)

    @JvmStatic
    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    @JvmStatic
    fun removeActivity(activity: Activity) = remove(activity)

    /** The newest screen that is still open, or null. */
    @JvmStatic
    fun currentActivity(): Activity? = activities.lastOrNull { !it.isFinishing }

    /** A copy, so callers may finish screens while walking it. */
    @JvmStatic
    fun getActivities(): List<Activity> = ArrayList(activities)

    @JvmStatic
    fun getActivityList(): List<Activity> = getActivities()

    @JvmStatic
    fun finishAll() {
        for (activity in getActivities()) {
            if (!activity.isFinishing) activity.finish()
        }
        activities.clear()
    }

    /** Leaves the app by closing every screen. */
    @JvmStatic
    fun exitApp() = finishAll()
}
