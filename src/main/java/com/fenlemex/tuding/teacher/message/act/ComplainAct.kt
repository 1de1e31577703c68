/*
 * Screen for writing and submitting a complaint. A text watcher mirrors "editor has text" into
 * btnCommit.isSelected, and submitComplaint uses that flag as its first gate. The right title
 * action opens ComplaintsProcedureAct. A reply code of 0 shows a confirmation and closes the
 * screen; any other code shows the server message and keeps the user's text.
 */
package com.fenlemex.tuding.teacher.message.act

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.DataBack
import com.fenlemex.tuding.teacher.message.databinding.MsgActComplainBinding
import toast.ToastHelper
import jb.StringIds

class ComplainAct : BaseLoadTitleBindingAct<MsgActComplainBinding>() {
    /**
     * Sent ahead of the content, joined to it by a newline.
     */
    private var prefix = ""

    override fun setTitle(): String {
        return getString(StringIds.complainTitle)
    }

    override fun setRightText(): Int {
        return StringIds.complaintsProcedure
    }

    override fun initData() {
        binding.etComplainContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence?,
                                       start: Int,
                                       before: Int,
                                       count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Reads the field rather than s. Any character counts, so two spaces select the
                // button.
                val textLength = binding.etComplainContent.text.toString().length
                binding.btnCommit.isSelected = (textLength > 0)
            }
        })

        binding.btnCommit.setOnClickListener { submitComplaint() }

    }

    /**
     * The screen has nothing to load.
     */
    override fun onReload() {
    }

    override fun onRightClick() {
        showAct(ComplaintsProcedureAct::class.java)
    }

    private fun submitComplaint() {
        // Returns silently; the button's selected state acts as its enabled state.
        if (!binding.btnCommit.isSelected) {
            return
        }

        val content = binding.etComplainContent.text.toString()
        // Checks the actual text again before sending and shows a message if it is empty.
        if (TextUtils.isEmpty(content)) {
            ToastHelper.showMessageRes(StringIds.complainContentEmpty)
            return
        }

        // The request body is prefix, newline, then content.
        Api.addFeedback(act, prefix + "\n" + content, object : DataBack(this) {
            override fun onResult(code: Int, message: String?): Boolean {
                if (code == 0) {
                    ToastHelper.showMessage("投诉内容已提交，请等待工作人员审核")
                    finish()
                } else {
                    ToastHelper.showMessage(message)
                }
                return true
            }
        })
    }
}
