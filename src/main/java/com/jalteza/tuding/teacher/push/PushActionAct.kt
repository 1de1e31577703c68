/*
 * Entry screen for push taps. It picks a target from the login state and the `model_type` extra,
 * then always finishes. A user who is not logged in is sent to `SplashAct`. A numeric type starts
 * a new `MainAct` carrying it as an int when no `MainAct` is alive. When one is alive, the type
 * goes straight to `PushRouter`. Any other case opens `MainAct` plainly.
 */
package com.jalteza.tuding.teacher.push

import account.TokenManager
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.jalteza.tuding.teacher.MainAct
import com.jalteza.tuding.teacher.databinding.PushActActionBinding
import com.jalteza.tuding.teacher.passport.SplashAct
import router.PushRouter
import util.ActivityStack
import util.Logger

class PushActionAct : BaseBindingAct<PushActActionBinding>() {


    /**
     * Walks `ActivityStack`, logging each class, and returns on the first `MainAct` instance
     * found.
     */
    fun hasMainActivity(): Boolean {
        val activities = ActivityStack.getActivities()
        for (activity in activities) {
            val className = activity.javaClass.toString()
            val isMain = activity is MainAct
            Logger.log("clazz: $className   $isMain")
            if (isMain) {
                return true
            }
        }
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        Logger.log("登录状态：${TokenManager.getUser().isLogin}")
        if (TokenManager.getUser().isLogin) {
            if (getIntent() != null && getIntent().getExtras() != null) {
                val modelType = getIntent().getExtras()!!.getString("model_type")
                Logger.log("推送参数：type $modelType  ")
                // The empty check comes first because `TextUtils.isDigitsOnly` returns true for an
                // empty string, and `toInt` would then throw.
                if (!modelType.isNullOrEmpty() && TextUtils.isDigitsOnly(modelType) && !hasMainActivity()) {
                    val mainIntent = Intent(act, MainAct::class.java)
                    mainIntent.putExtra("model_type", modelType.toInt())
                    startActivity(mainIntent)
                } else if (!modelType.isNullOrEmpty() && TextUtils.isDigitsOnly(modelType)) {

                    PushRouter.route(modelType.toInt(), this)
                } else {
                    showAct(MainAct::class.java)
                }
            } else {
                Logger.log("推送参数：为空")
                showAct(MainAct::class.java)
            }
        } else {
            Logger.log("打开欢迎页--------")
            showAct(SplashAct::class.java)
        }
        // Runs in every branch, so this screen never stays open after routing.
        finish()

    }
}
