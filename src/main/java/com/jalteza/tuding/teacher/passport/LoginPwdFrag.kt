/*
 * Password login form: one watcher on both the phone and password fields keeps the login button's
 * selected look in step with the input and with the host's agreement flag. The phone field is
 * prefilled from the stored user's username. Tapping login checks every rule again on its own,
 * then posts the credentials and, on success, hands the user to LoginManager and closes the
 * activity.
 */
package com.jalteza.tuding.teacher.passport

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.fenlemex.lib_base.binding.BaseBindingFrag
import com.fenlemex.lib_base.db.bean.User
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.jalteza.tuding.teacher.R
import com.jalteza.tuding.teacher.databinding.PassportFragLoginPwdBinding
import toast.ToastHelper
import account.TokenManager
import app.dialog.LoginManager

class LoginPwdFrag : BaseBindingFrag<PassportFragLoginPwdBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        binding.phoneText.addTextChangedListener(textWatcher)
        binding.etPwd.addTextChangedListener(textWatcher)

        binding.btnLogin.setOnClickListener { login() }

        TokenManager.getUser().apply {
            if (username != null && username!!.isNotEmpty()) {
                binding.phoneText.setText(username)
            }
        }
    }

    companion object {
        fun create(): LoginPwdFrag {
            val args = Bundle()
            val fragment = LoginPwdFrag()
            fragment.arguments = args
            return fragment
        }
    }

    private val textWatcher = InputWatcher()

    /**
     * Only afterTextChanged acts; each edit re-evaluates the button.
     */
    inner class InputWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            updateLoginButton()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    fun updateLoginButton() {
        val phone: String = binding.phoneText.phoneText
        val pwd = binding.etPwd.text.toString().trim()

        // Selected needs a non-empty phone, a non-empty trimmed password and agreement in
        // LoginAct; any other host leaves it unselected.
        binding.btnLogin.isSelected = (!TextUtils.isEmpty(phone)
                && !TextUtils.isEmpty(pwd)
                && activity is LoginAct
                && (activity as LoginAct).isAgreed())
    }

    /**账号密码登录*/
    fun login() {
        // Selection does not disable the button, so each rule is checked again here in order:
        // agreement, then phone, then password.
        if (activity !is LoginAct || !(activity as LoginAct).isAgreed()) {
            ToastHelper.showTip(R.string.please_choice_user_agreement)
            return
        }
        val phone = binding.phoneText.phoneText
        // The phone must be exactly 11 characters; a 10-digit entry stops here.
        if (phone.length != 11) {
            ToastHelper.showError(R.string.please_input_true_mobile)
            return
        }
        val pwd = binding.etPwd.text.toString().trim()
        // The trimmed password needs at least 6 characters, so "  abc12 " trims to 5 and is
        // rejected.
        if (pwd.length < 6) {
            ToastHelper.showError(R.string.pwd_not_less_length)
            return
        }
        Api.loginPwd(this, phone, pwd, object : JsonBack<User>(activity!!) {
            override fun onResult(code: Int, msg: String?, user: User?) {
                ToastHelper.showMessage(msg)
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
