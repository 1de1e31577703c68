/* Stand-in for the JPush SDK's JPushInterface. init hands out a registration id (random, kept for the process)
   and broadcasts it to the app's receiver; deliver() is the stand-in's plain way to hand the app a pushed
   message. Every broadcast has action cn.jpush.android.intent.RECEIVER_MESSAGE, the app's package as category
   and package, and extras: EXTRA_EVENT (which of the ACTION_* below happened), then EXTRA_REGISTRATION_ID for a
   registration, or EXTRA_TITLE, EXTRA_MESSAGE (the content) and EXTRA_EXTRA (the extras JSON) for a message.
   Broadcasts wait while JCollectionAuth.setAuth(context, false) is in force. */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;

import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_RECEIVER_MESSAGE = "cn.jpush.android.intent.RECEIVER_MESSAGE";
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    public static final String EXTRA_EVENT = "cn.jpush.android.EVENT";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String TAG = "JPush";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static boolean debug;
    private static String registrationId;
    private static boolean registrationSent;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    /** The stand-in has no smart-push channel, so this only logs. */
    public static void setSmartPushEnable(Context context, boolean enable) {
        log("smart push " + enable);
    }

    /** Mints the registration id on first call and broadcasts it to the app's receiver once. */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            log("registration id " + registrationId);
        }
        MAIN.post(() -> {
            synchronized (JPushInterface.class) {
                if (registrationSent || !JCollectionAuth.getAuth(app)) return;
                registrationSent = true;
            }
            Intent intent = receiverIntent(app, ACTION_REGISTRATION_ID);
            intent.putExtra(EXTRA_REGISTRATION_ID, registrationId);
            app.sendBroadcast(intent);
        });
    }

    /** The id init handed out, or "" before init. */
    public static synchronized String getRegistrationID(Context context) {
        return registrationId == null ? "" : registrationId;
    }

    /**
     * Stand-in only: broadcasts a pushed message to the app's receiver, as the push service would.
     * event is ACTION_MESSAGE_RECEIVED, ACTION_NOTIFICATION_RECEIVED or ACTION_NOTIFICATION_OPENED; extras is
     * the JSON text of the push's extras (e.g. {"model_type":"3"}). Returns false, sending nothing, before init
     * or while the auth is off.
     */
    public static boolean deliver(Context context, String event, String title, String content, String extras) {
        Context app = context.getApplicationContext();
        if (getRegistrationID(app).isEmpty() || !JCollectionAuth.getAuth(app)) return false;
        Intent intent = receiverIntent(app, event);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MESSAGE, content);
        intent.putExtra(EXTRA_EXTRA, extras);
        log("deliver " + event + " " + title + " " + extras);
        app.sendBroadcast(intent);
        return true;
    }

    private static Intent receiverIntent(Context app, String event) {
        Intent intent = new Intent(ACTION_RECEIVER_MESSAGE);
        intent.addCategory(app.getPackageName());
        intent.setPackage(app.getPackageName());
        intent.putExtra(EXTRA_EVENT, event);
        return intent;
    }

    private static void log(String text) {
        if (debug) Log.d(TAG, text);
    }
}
