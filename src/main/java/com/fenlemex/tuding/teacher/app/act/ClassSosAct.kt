/*
 * Lets the user choose a class and enter a mobile number, then sends both through Api.setClassSos
 * and closes on a zero result code. The class list is fetched once in initData without opening the
 * picker. Tapping either class view opens the wheel picker, fetching the list first when it is
 * still empty and opening the picker when the list arrives. The submit button's selected flag acts
 * as its enabled state and is recomputed whenever the mobile text changes or a class is picked.
 */
package com.fenlemex.tuding.teacher.app.act

import android.text.Editable
import android.text.TextWatcher
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.DataBack
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.app.bean.Class
import com.fenlemex.tuding.teacher.app.databinding.AppActClassSosBinding
import app.dialog.WheelPickerDialog
import res.StringRes
import toast.ToastHelper

class ClassSosAct : BaseLoadTitleBindingAct<AppActClassSosBinding>() {

    /**
     * Stays null until a response carries a non-empty list; an empty response keeps the previous
     * value and only shows the message.
     */
    private var classList: ArrayList<Class>? = null
    private var selectedClass: Class? = null

    lateinit var pickerPresenter: WheelPickerDialog

    /**
     * Selected only when a class with a nonzero id is chosen and the mobile field is non-empty:
     * class id 5 with "" gives false, and with any text typed gives true.
     */
    private fun updateSubmitState() {
        val cls = selectedClass
        if (cls == null || cls.id == 0) {
            binding.btnSubmit.isSelected = false
            return
        }
        val mobile = binding.etMobile.text.toString()
        binding.btnSubmit.isSelected = mobile.isNotEmpty()
    }

    private fun loadClasses(autoShowPicker: Boolean) {
        Api.getClasses(this, object : JsonBack<ArrayList<Class>>(this) {
            override fun onResult(code: Int, msg: String?, data: ArrayList<Class>?) {
                if (!data.isNullOrEmpty()) {
                    classList = data
                    if (autoShowPicker) {
                        // Reached only with a non-empty list, so showClassPicker opens the picker
                        // here instead of calling loadClasses again.
                        showClassPicker()
                    }
                } else {
                    ToastHelper.showText(msg)
                }
            }
        })
    }

    private fun showClassPicker() {
        if (classList.isNullOrEmpty()) {
            loadClasses(true)
            return
        }
        val names = ArrayList<String>()
        classList?.forEach { names.add(it.truename) }
        pickerPresenter.show(names, "选择班级") { index, text ->
            onClassPicked(index, text)
        }
    }

    private fun onClassPicked(index: Int, name: String) {
        // The picker index maps onto classList because the names were added in the same order.
        selectedClass = classList?.get(index)
        binding.tvClass.text = name
        updateSubmitState()
    }

    private fun submit() {
        if (!binding.btnSubmit.isSelected) return
        val mobile = binding.etMobile.text.toString()
        if (mobile.isEmpty()) {
            ToastHelper.showTextRes(StringRes.mobileEmptyHint)
            return
        }
        // The selected-flag check above passes only with a non-null class of nonzero id, which
        // this !! depends on.
        Api.setClassSos(this, selectedClass!!.id, mobile, object : DataBack(this) {
            override fun onResult(code: Int, msg: String?): Boolean {
                ToastHelper.showText(msg)
                // The server message is shown for every result; only code 0 closes the screen, and
                // other codes keep the input for another try.
                if (code == 0) finish()
                return true
            }
        })
    }

    override fun initData() {
        pickerPresenter = WheelPickerDialog(this)
        binding.btnSubmit.setOnClickListener { submit() }
        binding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }
        })
        binding.tvClass.setOnClickListener { showClassPicker() }
        binding.tvChoiceClass.setOnClickListener { showClassPicker() }
        loadClasses(false)
    }

    override fun setTitle(): String = "班级SOS号码设置"

    override fun onReload() {}
}
