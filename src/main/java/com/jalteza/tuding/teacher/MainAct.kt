/*
 * Hosts the main screen, where a radio group of four tabs swaps fragments inside one container;
 * each fragment is created on its first selection and hidden, not removed, when another tab is
 * chosen. initData sets up the application when it is a BaseApp, the crash-report user id, push
 * registration and routing of any "model_type" push extra, and onNewIntent routes later intents
 * the same way. Each onResume rechecks notification permission and the server version, so both
 * prompts can come back when the screen is resumed. The back-press callback and handleMessage
 * share exitFlag, so leaving needs a second press within 1.5 s.
 */
package com.jalteza.tuding.teacher

import account.TokenManager
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentTransaction
import com.didi.drouter.annotation.Router
import com.lzy.okgo.model.Response
import com.evrofen.util.base.WeakHandler
import com.tencent.bugly.crashreport.CrashReport
import core.AppContext as BaseApp
import com.fenlemex.lib_base.bean.Version
import com.fenlemex.lib_base.binding.BaseLoadBindingAct
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.lib_base.loading.LoadingAdapter
import com.fenlemex.tuding.teacher.app.AppFrag
import com.fenlemex.tuding.teacher.home.HomeFrag
import com.fenlemex.tuding.teacher.message.MessageFrag
import com.fenlemex.tuding.teacher.my.MyFrag
import com.jalteza.tuding.teacher.databinding.MainActBinding
import app.common.DialogUtils
import app.common.SharedPrefs
import common.TagEncoder
import app.dialog.ErrorLogger
import app.dialog.UpdateManager
import app.push.PushManager
import router.PushRouter
import startup.AppInitializer
import state.LoadState
import toast.ToastHelper
import util.AppInfo
import util.DateFormatter

@Router(
        scheme = "tuding",
        host = "router",
        path = "/common/main"
)
class MainAct : BaseLoadBindingAct<MainActBinding>() {

    private var homeFrag: HomeFrag? = null
    private var appFrag: AppFrag? = null
    private var messageFrag: MessageFrag? = null
    private var myFrag: MyFrag? = null

    /**
     * 0 means no back press is pending; the back callback sets it to 1 and handleMessage puts it
     * back to 0 when exitMessage arrives.
     */
    private var exitFlag = 0L
    /**
     * Kept so later onResume calls show the same dialog again instead of building a new one.
     */
    private var notifyDialog: Dialog? = null
    /**
     * checkVersion in onResume reads this, so it must be assigned in initData before the first
     * resume.
     */
    private lateinit var updateManager: UpdateManager
    /**
     * The delayed exit-reset message is posted here and handled in handleMessage.
     */
    private val handler = WeakHandler(this)
    private val exitMessage = 1


    override fun onReload() {}

    override fun initData() {
        val app = application
        if (app is BaseApp) {
            app.init()
            AppInitializer.init(application, true)
        }
        bindCrashUser()
        updateManager = UpdateManager(this)
        loadHelper.setLoadingAdapter(LoadState.SKELETON, LoadingAdapter(R.layout.main_act_skeleton))
        // If the change listener from initListener is already attached, this check runs switchTab
        // and adds the home fragment.
        binding.radioGroup.check(R.id.tabHome)
        // isEmpty is true for both null and "", so either case triggers registration.
        if (TextUtils.isEmpty(TokenManager.userInfo().push_token)) {
            PushManager.register()
        }
        val type = intent.getIntExtra("model_type", 0)
        // 0 is the default when the extra is absent, so only positive types are routed.
        if (type > 0) {
            PushRouter.route(type, this)
        }
        // Back must be pressed twice within 1.5 s to leave the app
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (exitFlag == 0L) {
                    exitFlag = 1
                    ToastHelper.show(R.string.exit_tips)
                    // Example: a press at 0 s shows the toast and a press at 1.0 s finishes; a
                    // second press at 2.0 s only toasts again, because the flag was cleared at 1.5
                    // s.
                    handler.sendEmptyMessageDelayed(exitMessage, 1500L)
                } else {
                    finish()
                }
            }
        })
    }

    override fun initListener() {
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId -> switchTab(checkedId) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleModelIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        checkNotificationPermission(this)
        checkVersion()
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == exitMessage) {
            exitFlag = 0L
        }
    }

    private fun checkVersion() {
        updateManager.getVersion(object : JsonBack<Version>() {
            override fun onResult(code: Int, msg: String?, version: Version?) {
                // All conditions must hold for the dialog: a version object with a non-empty
                // version string that AppInfo.isNewer accepts against the installed versionName, a
                // non-zero action and a non-empty url. A reply with action 0 never shows it.
                if (version != null && !TextUtils.isEmpty(version.version) && AppInfo.isNewer(AppInfo.versionName(), version.version) &&
                        version.action != 0 && !TextUtils.isEmpty(version.url)) {
                    updateManager.setVersion(version)
                    updateManager.showDialog()
                }
            }

            // Network errors are ignored and no dialog appears.
            override fun onError(response: Response<*>) {}
        })
    }

    /**
     * Hides every visible fragment the manager holds, including any not kept in the four fields,
     * before the chosen one is added or shown.
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        val list = supportFragmentManager.fragments
        if (list.size > 0) {
            for (fragment in list) {
                if (!fragment.isHidden) {
                    transaction.hide(fragment)
                }
            }
        }
    }

    /**
     * Each field stays null until its tab is first chosen; the fragment is then added with its
     * class name as tag and shown on later visits. An unknown id leaves every fragment hidden.
     */
    private fun switchTab(id: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        hideFragments(transaction)
        when (id) {
            R.id.tabHome -> if (homeFrag == null) {
                homeFrag = HomeFrag.newInstance()
                transaction.add(R.id.fragmentContainer, homeFrag!!, homeFrag!!.javaClass.name)
            } else {
                transaction.show(homeFrag!!)
            }
            R.id.tabApp -> if (appFrag == null) {
                appFrag = AppFrag.factory.create()
                transaction.add(R.id.fragmentContainer, appFrag!!, appFrag!!.javaClass.name)
            } else {
                transaction.show(appFrag!!)
            }
            R.id.tabMessage -> if (messageFrag == null) {
                messageFrag = MessageFrag.create()
                transaction.add(R.id.fragmentContainer, messageFrag!!, messageFrag!!.javaClass.name)
            } else {
                transaction.show(messageFrag!!)
            }
            R.id.tabMy -> if (myFrag == null) {
                myFrag = MyFrag.newInstance()
                transaction.add(R.id.fragmentContainer, myFrag!!, myFrag!!.javaClass.name)
            } else {
                transaction.show(myFrag!!)
            }
            else -> {
            }
        }
        // A failing commit is reported to ErrorLogger instead of crashing the activity.
        try {
            transaction.commit()
        } catch (e: Exception) {
            ErrorLogger.reportThrowable("主页Fragment切换", e)
        }
    }

    private fun handleModelIntent(intent: Intent?) {
        if (intent != null) {
            val type = intent.getIntExtra("model_type", 0)
            if (type > 0) {
                PushRouter.route(type, this)
            }
        }
    }

    /**
     * The left button opens the system notification settings for this package; the right button
     * silences the reminder for the rest of the day.
     */
    private class NotifyPermissionListener constructor(private val activity: Activity?) : DialogUtils.TwoButtonListener {
        override fun onLeftClick(dialog: Dialog) {
            val localIntent = Intent()
            // Both branches use the same action; on O and later the package goes in
            // EXTRA_APP_PACKAGE, while older releases get "app_package" and "app_uid" extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                localIntent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, activity!!.packageName)
            } else {
                localIntent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                localIntent.putExtra("app_package", activity!!.packageName)
                localIntent.putExtra("app_uid", activity.applicationInfo.uid)
            }
            activity.startActivity(localIntent)
        }

        override fun onRightClick(dialog: Dialog) {
            // Remember the day so the reminder is shown at most once a day
            SharedPrefs.putString("notify_tips",
                    DateFormatter.instance().formatDay(System.currentTimeMillis())
            )
        }
    }

    private fun checkNotificationPermission(activity: Activity) {
        // The stored day is compared with today's formatted day. After the user picks "暂不设置" the
        // check is skipped until the day string changes, for example resuming later on the same
        // day shows nothing.
        if (SharedPrefs.getString("notify_tips") != DateFormatter.instance().formatDay(System.currentTimeMillis())) {
            val notificationManagerCompat = NotificationManagerCompat.from(activity)
            if (!notificationManagerCompat.areNotificationsEnabled()) {
                // The dialog is created once and only shown again afterwards.
                if (notifyDialog == null) {
                    notifyDialog = DialogUtils.showTwoButtonDialog(activity, "通知提醒",
                            "请开启兔盯园丁通知权限，\n避免错过重要通知！",
                            "设置", "暂不设置", R.color.black,
                            NotifyPermissionListener(activity))
                } else {
                    notifyDialog!!.show()
                }
            }
        }
    }

    private fun bindCrashUser() {
        // The user id gets a fixed prefix before encoding; a null or empty result leaves the
        // crash-report user id unset.
        val encodeId: String? = TagEncoder.encode("tudinger-" + TokenManager.userInfo().user_id)
        if (encodeId != null && encodeId.isNotEmpty()) {
            CrashReport.setUserId(this, encodeId)
        }
    }
}
