/*
 * Second step of code login: it shows which number the code went to, runs a 60-second resend
 * countdown, and logs in once four digits are typed. The number is read from the hosting LoginAct
 * on first setup and again whenever the fragment is re-shown, because LoginAct reuses this
 * instance. The resend label's selected state is the flag that lets sendCode request a new code.
 */
package com.jalteza.tuding.teacher.passport

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import util.AppInfo
import com.fenlemex.lib_base.binding.BaseBindingFrag
import com.fenlemex.lib_base.db.bean.User
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.DataBack
import com.fenlemex.lib_base.http.JsonBack
import com.jalteza.tuding.teacher.R
import com.jalteza.tuding.teacher.databinding.PassportFragInputCodeBinding
import toast.ToastHelper
import app.dialog.LoginManager

class InputCodeFrag : BaseBindingFrag<PassportFragInputCodeBinding>() {
    companion object {
        fun create() = InputCodeFrag().let { frag -> Bundle().let { frag.apply { arguments = it } } }
    }

    /**
     * Counts down 60 seconds in 1-second steps and drives the resend label through onTick.
     */
    private val countDownTimer = object : CountDownTimer(60000L, 1000L) {
        override fun onFinish() {
            // Forces the zero state, since the last regular tick may arrive with time still left.
            onTick(0)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds by truncation: 59400 ms gives 59 and shows "59s". Anything below 1000
            // ms gives 0 and re-enables resend.
            val remainSeconds = millisUntilFinished / 1000
            when (remainSeconds <= 0) {
                true -> {
                    binding.tvSendCode.text = getString(R.string.resend_code)
                    binding.tvSendCode.isSelected = true
                }
                else -> {
                    binding.tvSendCode.text = getString(R.string.resend_code_timer, "${remainSeconds}s")
                    binding.tvSendCode.isSelected = false
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (activity != null && activity is LoginAct) {
            phone = (activity as LoginAct).getMobile()
        }
        binding.tvMobileTips.text = buildMobileTips()

        binding.codeInput.setInputListener {
            // Login fires only when exactly four characters are entered; shorter or null input is
            // ignored.
            if (it?.length == 4) {
                loginWithCode(it)
            }
        }

        countDownTimer.start()
        binding.tvSendCode.setOnClickListener {
            sendCode()
        }
    }

    fun sendCode() {
        // Selected means the countdown has reached zero, so taps during the countdown do nothing.
        if (binding.tvSendCode.isSelected) {
            if (phone?.isNotEmpty() == true) {
                Api.getSMSCode(this, phone!!, object : DataBack(activity) {
                    override fun onResult(code: Int, msg: String?) =
                        true.also {
                            ToastHelper.showMessage(msg)
                            // The server message is shown either way; only a zero code restarts
                            // the countdown.
                            if (code == 0) {
                                countDownTimer.start()
                            }
                        }
                })
            }
        }
    }

    override fun onDestroy() {
        // Stops the timer so its ticks no longer write to the label after the fragment is
        // destroyed.
        countDownTimer.cancel()
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (activity != null && activity is LoginAct) {
                phone = (activity as LoginAct).getMobile()
            }
            binding.tvMobileTips.text = buildMobileTips()
        }
    }

    fun buildMobileTips(): SpannableString {
        val text = this@InputCodeFrag.getString(R.string.send_code_to_mobile, phone)
        val spannable = SpannableString(text)
        val mobileText = getString(R.string.area_code_mobile, phone)
        // Finds the area-code-plus-number part inside the full sentence so only that range is
        // coloured black. For example, a start of 10 and a 15-character number span offsets 10 to
        // 25.
        val mobileStart = text.indexOf(mobileText)
        val mobileEnd = mobileStart + mobileText.length
        if (!TextUtils.isEmpty(text)) {
            spannable.setSpan(ForegroundColorSpan(AppInfo.getColor(R.color.black)), mobileStart, mobileEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    private var phone: String? = null

    /**手机号码登录*/
    fun loginWithCode(smsCode: String) {
        Api.loginCode(this, phone!!, smsCode, object : JsonBack<User>(activity!!) {
            override fun onResult(code: Int, msg: String?, user: User?) {
                ToastHelper.showMessage(msg)
                // On success the user is handed to LoginManager and the whole login activity
                // closes.
                if (code == 0) {
                    LoginManager().login(activity, user)
                    if (activity != null) {
                        activity!!.finish()
                    }
                }
            }
        })
    }
}
