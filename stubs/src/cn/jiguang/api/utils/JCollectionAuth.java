/* Stand-in for JCore's JCollectionAuth: the user's consent switch. While it is off, the JPush stand-in sends
   nothing to the app; turning it on sends what init left waiting. On by default. */
package cn.jiguang.api.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class JCollectionAuth {
    private static volatile boolean auth = true;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
        // A registration held back by a missing consent goes out now.
        if (enable && !JPushInterface.getRegistrationID(context).isEmpty()) JPushInterface.init(context);
    }

    public static boolean getAuth(Context context) {
        return auth;
    }

    /** The stand-in never wakes other apps, so there is nothing to switch. */
    public static void enableAutoWakeup(Context context, boolean enable) {
    }
}
