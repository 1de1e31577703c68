/*
 * Screen where the user types a phone number and asks for an SMS login code. Each text change
 * recomputes the selected state of the get-code button from the same two checks the click runs: an
 * 11-character number and a host `LoginAct` whose agreement box is ticked. A click checks both
 * again and calls `Api.getSMSCode`. On success it passes the number to `LoginAct.showCodeLogin` so
 * the host can switch to the code step. `initData` fills the field in advance with the username
 * saved in `TokenManager`.
 */
package com.jalteza.tuding.teacher.passport

import account.TokenManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.fenlemex.lib_base.binding.BaseBindingFrag
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.DataBack
import com.jalteza.tuding.teacher.R
import com.jalteza.tuding.teacher.databinding.PassportFragLoginCodeBinding
import toast.ToastHelper

/**
 * 输入手机号，获取验证码
 */
class LoginCodeFrag : BaseBindingFrag<PassportFragLoginCodeBinding>() {

    companion object {
        fun newInstance(): LoginCodeFrag {
            val args = Bundle()
            val fragment = LoginCodeFrag()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Checks run in order: the host must be a `LoginAct`, then the agreement must be accepted,
     * then the number must be exactly 11 characters. Both non-agreement branches show the same
     * agreement toast.
     */
    private fun requestSmsCode() {
        if (activity is LoginAct) {
            if((activity as LoginAct).isAgreed()) {
                if(binding.phoneText.getPhoneText().length != 11) {
                    ToastHelper.showTip(R.string.please_input_true_mobile)
                    return
                }
                Api.getSMSCode(this, binding.phoneText.getPhoneText(),
                        object : DataBack(
                                activity) {
                            // The server message is toasted whatever the code. Only code 0 moves
                            // on to the code-login step.
                            override fun onResult(code: Int, msg: String?): Boolean {
                                ToastHelper.showMessage(msg)
                                // The activity is checked again because the reply arrives later,
                                // and by then the fragment may be detached.
                                if (code == 0 && activity != null && activity is LoginAct) {
                                    (activity as LoginAct).showCodeLogin(binding.phoneText.getPhoneText())
                                }
                                return true
                            }
                        })
            } else {
                ToastHelper.show(R.string.please_choice_user_agreement)
            }
        } else {
            ToastHelper.show(R.string.please_choice_user_agreement)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 要看看之前存在本地的手机号
        val phone = TokenManager.getUser().username
        // An empty or null saved username leaves the field blank.
        if (phone != null && phone.length > 0) {
            binding.phoneText.setText(phone)
        }
    }

    override fun initListener() {
        // 手机号监听
        binding.phoneText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateGetCodeButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 获取验证码
        binding.btnGetCode.setOnClickListener {
            requestSmsCode()
        }
    }

    /**
     * In this fragment it runs only from the text watcher, on each edit of the phone field.
     */
    fun updateGetCodeButton() {
        binding.btnGetCode.isSelected = binding.phoneText.getPhoneText().length == 11 && activity is LoginAct && (activity as LoginAct).isAgreed()

    }
}
