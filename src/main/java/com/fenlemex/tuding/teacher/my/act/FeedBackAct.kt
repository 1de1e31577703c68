/*
 * Feedback form: a text watcher marks the commit button as selected while the field has text, and
 * feedback sends that text to the server, shows the server's message and closes the screen on code
 * 0.
 */
package com.fenlemex.tuding.teacher.my.act

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.DataBack
import com.fenlemex.tuding.teacher.my.databinding.MyActFeedbackBinding
import res.Colors
import res.Icons
import res.Strings
import toast.ToastHelper

class FeedBackAct : BaseBindingAct<MyActFeedbackBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        binding.myActionBar.setTitleColor(Colors.title_text)
        binding.myActionBar.setTitle(Strings.feedback)
        binding.myActionBar.setLeftIcon(Icons.ic_back) { finish() }
        binding.etFeedBack.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Selection only reflects whether the field is empty and doesn't block taps, so
                // feedback checks for empty text again.
                binding.btnCommit.isSelected = binding.etFeedBack.getText().toString().isNotEmpty()
            }
        })
    }

    fun feedback(v: View) {
        val feedback: String = binding.etFeedBack.getText().toString()
        // Whitespace-only text passes this check, since isEmpty tests only for null or zero
        // length.
        if (TextUtils.isEmpty(feedback)) {
            ToastHelper.showRes(Strings.feedback_empty)
            return
        }
        Api.addFeedback(act,feedback, object : DataBack(this) {
            override fun onResult(code: Int, msg: String?): Boolean {
                // The server message is shown for every code; only code 0 closes the screen, so on
                // any other code the typed text stays for another try.
                ToastHelper.showText(msg)
                if (code == 0) {
                    finish()
                }
                return true
            }
        })
    }

}
