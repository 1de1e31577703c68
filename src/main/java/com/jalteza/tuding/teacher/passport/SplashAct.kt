/*
 * Launch screen that holds the user until the privacy agreement is accepted. Then it starts the
 * app-wide setup and routes onward. `initData` loads the top image and blocks the back key. If the
 * protocol has not been agreed, nothing is set up until `PrivacyDialog` calls `onAction`. Both
 * paths then run `AppInitializer.init`, `initAfterAgreement` and crash-report setup, and post
 * message 1 with a 3100 ms delay. When that message arrives, `handleMessage` chooses the guide,
 * main or login screen and finishes this one.
 */
package com.jalteza.tuding.teacher.passport

import account.TokenManager
import app.dialog.ActionCallback
import app.dialog.PrivacyDialog
import android.os.Bundle
import android.os.Message
import android.provider.Settings
import core.AppContext as BaseApp
import base.DeviceUtils
import com.bumptech.glide.Glide
import com.evrofen.util.base.WeakHandler
import com.tencent.bugly.crashreport.CrashReport
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.jalteza.tuding.teacher.MainAct
import com.jalteza.tuding.teacher.R
import com.jalteza.tuding.teacher.databinding.ActSplashBinding
import com.jalteza.tuding.teacher.helper.NotificationHelper
import androidx.activity.OnBackPressedCallback
import com.bumptech.glide.request.RequestOptions
import screen.ConfigHolder
import startup.AppInitializer

class SplashAct : BaseBindingAct<ActSplashBinding>() {

    lateinit var centerCropOptions: RequestOptions
    private val handler = WeakHandler(this)

    lateinit var privacyDialog: PrivacyDialog


    /**
     * The guide flag is checked first, so a user with `showGuide` 0 sees the guide even when
     * logged in. The message's `what` is not inspected.
     */
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        val user = TokenManager.getUser()
        if (user.getShowGuide() == 0) {
            showAct(GuideAct::class.java)
        } else if (user.getIsLogin()) {
            // 已经登陆
            showAct(MainAct::class.java)
        } else {
            showAct(LoginAct::class.java)
        }
        // Finishing the splash screen keeps it out of the back stack of the next screen.
        act.finish()
    }


    // 上报
    fun initCrashReport() {
        // Crash reports are tagged with the device's ANDROID_ID, its model and fixed app version
        // and package strings.
        CrashReport.setDeviceId(this, Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
        CrashReport.setDeviceModel(this, DeviceUtils.getModel())
        CrashReport.setAppVersion(this, "2.2.1")
        CrashReport.setAppPackage(this, "com.jalteza.tuding.teacher")
    }

    override fun initData(savedInstanceState: Bundle?) {
        NotificationHelper(this)
        // The height is 241/360 of the configured width, using integer division: a width of 360
        // gives 241, and 1080 gives 723.
        val size: Int = ConfigHolder.getWidth() * 241 / 360
        centerCropOptions = RequestOptions()
            .override(ConfigHolder.getScreenWidth(), size)
            .centerCrop()
        Glide.with(this).load(R.mipmap.splash_top).into(binding.ivSplashTop)
        privacyDialog = PrivacyDialog(this)
        // Without agreement, neither setup nor the delayed message happens until the user accepts
        // in the dialog.
        if (!TokenManager.getUser().isProtocolAgree()) {
            privacyDialog.showPrivacyDialog(object : ActionCallback {
                override fun onAction() {
                    AppInitializer.init(application, true)
                    if (application is BaseApp) {
                        (application as BaseApp).initAfterAgreement()
                    }
                    initCrashReport()
                    handler.sendEmptyMessageDelayed(1, 3100)
                }
            })
        } else {
            AppInitializer.init(application, true)
            if (application is BaseApp) {
                (application as BaseApp).initAfterAgreement()
            }
            // bugly错误上报
            initCrashReport()
            handler.sendEmptyMessageDelayed(1, 3100)
        }

        //背景页禁止后退键
        onBackPressedDispatcher.addCallback(BackPressBlocker())
    }

    /**
     * The callback is enabled from the start and its body is empty, so each back press is consumed
     * and ignored.
     */
    class BackPressBlocker : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }


}
