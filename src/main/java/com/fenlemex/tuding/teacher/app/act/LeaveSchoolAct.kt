/*
 * Screen for sending a one-key leave-school notice to one class. Class names are loaded on demand,
 * picked from a wheel dialog, and mapped back to a Class by index. The issue button's selected
 * state serves as the gate for sending: it is recomputed whenever the text or the chosen class
 * changes. Sending ends the screen only when the server answers with code 0.
 */
package com.fenlemex.tuding.teacher.app.act

import android.os.Bundle
import android.view.View
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.DataBack
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.app.bean.Class
import com.fenlemex.tuding.teacher.app.databinding.AppActLeaveSchoolBinding
import app.dialog.WheelPickerDialog
import res.ColorRes
import res.IconRes
import res.StringRes
import toast.ToastHelper

class LeaveSchoolAct : BaseBindingAct<AppActLeaveSchoolBinding>() {

    /**
     * Cached class list; stays null until a fetch returns a non-empty list, so the picker keeps
     * retrying the fetch until then.
     */
    private var classes: ArrayList<Class>? = null
    /**
     * Set only by selectClass; issueLeave requires it to be non-null.
     */
    private var selectedClass: Class? = null
    private lateinit var pickerPresenter: WheelPickerDialog

    override fun initData(savedInstanceState: Bundle?) {
        binding.myActionBar.setTitleColor(ColorRes.titleColor)
        binding.myActionBar.setTitle(StringRes.leaveSchoolTitle)
        binding.myActionBar.setIcon(IconRes.backIcon) { onBackClick(it) }
        pickerPresenter = WheelPickerDialog(this)

        binding.btnIssue.setOnClickListener { onIssueClick(it) }
        // Every edit recomputes the button state, so clearing the text deselects the button again.
        binding.etContent.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                updateIssueButton()
            }
        })
        binding.tvClass.setOnClickListener { showClassPicker() }
        binding.tvChoiceClass.setOnClickListener { showClassPicker() }
    }

    fun onBackClick(view: View) {
        finish()
    }

    fun onIssueClick(view: View) {
        // The button is selected only when updateIssueButton found both a class and text, so an
        // unselected tap is ignored silently.
        if (!binding.btnIssue.isSelected) return
        val content = binding.etContent.text.toString()
        if (content.isEmpty()) {
            ToastHelper.showRes(StringRes.emptyContentTip)
            return
        }
        issueLeave()
    }

    /**
     * 有本地班级数据直接弹；否则先拉取再在回调里弹。
     */
    private fun showClassPicker() {
        val list = classes
        // The picker reopens from the fetch callback only if the fetch returns data; an empty or
        // failed result shows the server message and stops, so there is no retry loop.
        if (list.isNullOrEmpty()) {
            loadClasses(showPickerAfter = true)
            return
        }
        // Names are built in the same order as the list, so the picker's index maps directly back
        // into classes.
        val classNames = arrayListOf<String>()
        list.forEach { classNames.add(it.truename) }
        pickerPresenter.show(classNames, "选择班级") { index, data ->
            selectClass(index, data)
        }
    }

    private fun loadClasses(showPickerAfter: Boolean) {
        Api.getClasses(this, object : JsonBack<ArrayList<Class>>(this@LeaveSchoolAct) {
            override fun onResult(code: Int, msg: String?, data: ArrayList<Class>?) {
                if (data != null && data.isNotEmpty()) {
                    classes = data
                    if (showPickerAfter) {
                        showClassPickerFromLoad()
                    }
                } else {
                    ToastHelper.show(msg)
                }
            }
        })
    }

    private fun showClassPickerFromLoad() {
        showClassPicker()
    }

    private fun selectClass(index: Int, name: String) {
        // Uses the picker index against the cached list; this relies on classes being unchanged
        // since the picker was built.
        selectedClass = classes?.get(index)
        binding.tvClass.text = name
        updateIssueButton()
    }

    private fun updateIssueButton() {
        // A class whose id is 0 counts as not chosen.
        val hasClass = selectedClass != null && selectedClass?.id != 0
        val hasContent = binding.etContent.text.toString().isNotEmpty()
        binding.btnIssue.isSelected = hasClass && hasContent
    }

    private fun issueLeave() {
        val content = binding.etContent.text.toString()
        // Safe to assert here only because onIssueClick returns early unless the button was
        // selected, and that requires a class.
        val checked = selectedClass!!
        Api.oneKeyLeaveSchool(this, checked.id, content, object : DataBack(this@LeaveSchoolAct) {
            override fun onResult(code: Int, msg: String?): Boolean {
                ToastHelper.show(msg)
                // The message is shown for every response, but the screen closes only on code 0,
                // so the user can retry after a failure.
                if (code == 0) {
                    finish()
                }
                return true
            }
        })
    }
}
