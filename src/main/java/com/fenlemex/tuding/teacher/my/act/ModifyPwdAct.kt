/*
 * Lets the current user reset their password with an SMS code. The phone field is filled from the
 * current user and locked. The selected state of tvSendCode acts as the send-code enable flag: the
 * phone watcher, the countdown timer and getCode all read or write it. getCode requests a code
 * and, only when the server answers with code 0, starts a 60-second countdown that keeps sending
 * blocked. commit checks the fields locally before calling the reset API, and onDestroy cancels
 * the timer.
 */
package com.fenlemex.tuding.teacher.my.act

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import account.TokenManager
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.DataBack
import com.fenlemex.tuding.teacher.my.databinding.MyActModifyPwdBinding
import app.common.DialogUtils
import res.Colors
import res.Icons
import res.Strings
import toast.ToastHelper

class ModifyPwdAct : BaseBindingAct<MyActModifyPwdBinding>() {

    /**
     * Read once when the activity is constructed; commit later checks its isLogin to decide how to
     * close.
     */
    private val user = TokenManager.currentUser()


    override fun initData(savedInstanceState: Bundle?) {
        binding.myActionBar.setTitleColor(Colors.title_text)
        binding.myActionBar.setTitle(Strings.modify_pwd)
        binding.myActionBar.setLeftIcon(Icons.ic_back, { finish() })
        binding.phoneText.setTextColor(resources.getColor(Colors.title_text))
        binding.phoneText.setText(user.username)
        binding.phoneText.setEnabled(false)
        binding.phoneText.setClickable(false)
        // Sending starts enabled because the phone field is already filled from the account.
        binding.tvSendCode.setSelected(true)
        binding.phoneText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // The code can only be requested for a complete 11-digit phone number
                if (binding.phoneText.getPhoneText().length == 11) {
                    binding.tvSendCode.setSelected(true)
                } else {
                    binding.tvSendCode.setSelected(false)
                    // Stopping the countdown and restoring the label prevents an old countdown
                    // from showing against a different number.
                    sendCodeTimer.cancel()
                    binding.tvSendCode.setText(getString(Strings.get_code))
                }
                // The highlight only means all four fields have text; commit still does the real
                // checks.
                binding.btnCommit.setSelected(binding.phoneText.getPhoneText().length > 0 && binding.etCode.getText().toString().length > 0 && binding.etPwd.getText().toString().length > 0 && binding.etPwdEnter.getText().toString().length > 0)
            }
        })
        // The other three fields share one watcher that applies the same highlight rule as the
        // phone watcher.
        binding.etCode.addTextChangedListener(inputWatcher)
        binding.etPwd.addTextChangedListener(inputWatcher)
        binding.etPwdEnter.addTextChangedListener(inputWatcher)
    }

    /**
     * Checks run in a fixed order: phone, code, password, confirmation, then match. The first
     * failure shows a toast and stops. Values are trimmed, so a field of only spaces counts as
     * empty.
     */
    fun commit(v: View) {
        val username = binding.phoneText.getPhoneText()
        if (username.length == 0) {
            ToastHelper.showToastRes(Strings.hint_phone_empty)
            return
        }
        val smsCode = binding.etCode.getText().toString().trim()
        if (smsCode.length == 0) {
            ToastHelper.showToastRes(Strings.hint_code_empty)
            return
        }
        val password = binding.etPwd.getText().toString().trim()
        if (password.length == 0) {
            ToastHelper.showToastRes(Strings.hint_pwd_empty)
            return
        }
        val enterPwd = binding.etPwdEnter.getText().toString().trim()
        if (enterPwd.length == 0) {
            ToastHelper.showToastRes(Strings.hint_pwd_enter_empty)
            return
        }
        if (password != enterPwd) {
            ToastHelper.showToastRes(Strings.pwd_not_match)
            return
        }

        Api.resetPwd(this, username, smsCode, password, enterPwd, object : DataBack(this) {
            public override fun onResult(code: Int, message: String?): Boolean {
                ToastHelper.showToast(message)

                // Only code 0 closes the screen; any other code just shows the server message and
                // keeps the form open.
                if (code == 0) {
                    // A logged-in user must confirm a dialog before the screen closes; otherwise
                    // it closes at once.
                    if (user != null && user.isLogin) {
                        DialogUtils.showConfirmDialog(this@ModifyPwdAct, "提示", "密码已修改成功，下次登录时请使用新密码进行登录！", "我知道了", object : DialogUtils.ConfirmCallback {
                            public override fun onConfirm() {
                                finish()
                            }
                        })
                    } else {
                        finish()
                    }
                }

                return true
            }
        })
    }

    fun getCode(v: View) {
        // A tap is ignored while the flag is false, that is during a countdown or when the phone
        // number is not 11 digits.
        if (binding.tvSendCode.isSelected()) {
            Api.getSMSCode(this, binding.phoneText.getPhoneText(), object : DataBack(this) {
                public override fun onResult(code: Int, message: String?): Boolean {
                    ToastHelper.showToast(message)

                    if (code == 0) {
                        // The countdown starts only after the server accepts the request, so a
                        // failed request can be retried at once.
                        sendCodeTimer.start()
                    }

                    return true
                }
            })
        }
    }

    /**
     * Counts down 60,000 ms with a tick every 1,000 ms. For example, a tick at 42,300 ms gives 42
     * by integer division, so the label shows 42s while sending stays disabled.
     */
    private val sendCodeTimer: CountDownTimer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
        public override fun onTick(millisUntilFinished: Long) {
            val time = millisUntilFinished / 1000
            if (time <= 0) {
                binding.tvSendCode.setText(getString(Strings.resend_code))
                binding.tvSendCode.setSelected(true)
            } else {
                binding.tvSendCode.setText(getString(Strings.resend_countdown, time.toString() + "s"))
                binding.tvSendCode.setSelected(false)
            }
        }

        // The end of the countdown re-enables sending and shows the resend label.
        public override fun onFinish() {
            binding.tvSendCode.setText(getString(Strings.resend_code))
            binding.tvSendCode.setSelected(true)
        }
    }

    override fun onDestroy() {
        // Cancelling here stops ticks from reaching the binding after the activity is gone.
        sendCodeTimer.cancel()
        super.onDestroy()
    }

    /**
     * Property initializers run at construction, so this watcher exists before initData registers
     * it.
     */
    private val inputWatcher: TextWatcher = object : TextWatcher {
        public override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        public override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        public override fun afterTextChanged(editable: Editable?) {
            binding.btnCommit.setSelected(binding.phoneText.getPhoneText().length > 0 && binding.etCode.getText().toString().length > 0 && binding.etPwd.getText().toString().length > 0 && binding.etPwdEnter.getText().toString().length > 0)
        }
    }
}
