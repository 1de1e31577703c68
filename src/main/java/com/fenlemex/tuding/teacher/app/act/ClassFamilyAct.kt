/*
 * Lets the teacher pick a class and enter a mobile number, then sends both to Api.setClassFamily.
 * The class list is fetched once at start without opening the picker. If a pick is asked for
 * before any classes have arrived, it fetches again and opens the picker when they come. The
 * submit button's selected state acts as the form-valid flag: updateSubmitButton sets it from the
 * chosen class and the number field, and submit does nothing while it is unselected. A reply code
 * of 0 closes the screen.
 */
package com.fenlemex.tuding.teacher.app.act

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.dialog.WheelPickerDialog
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.DataBack
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.app.bean.Class
import com.fenlemex.tuding.teacher.app.databinding.AppActClassFamilyBinding
import toast.ToastHelper
import res.StringRes

class ClassFamilyAct : BaseLoadTitleBindingAct<AppActClassFamilyBinding>() {
    /**
     * Null until a class is picked, and a class with id 0 counts the same as no selection.
     */
    private var selectedClass: Class? = null
    private lateinit var pickerPresenter: WheelPickerDialog
    /**
     * Null or empty means not yet loaded, which makes pickClass fetch before it shows the picker.
     */
    private var classList: ArrayList<Class>? = null

    private fun onInputChanged() {
        updateSubmitButton()
    }

    private fun showClassPicker() {
        pickClass()
    }

    private fun setClassList(classes: ArrayList<Class>?) {
        classList=classes
    }

    private fun updateSubmitButton() {
        // Both checks must pass. For example, class id 5 with an empty number stays unselected,
        // and typing any character then selects the button.
        if (selectedClass == null || selectedClass?.id ==0) {
            binding.btnSubmit.setSelected(false)
            return
        }

        if (binding.etMobile.getText().toString().length ==0) {
            binding.btnSubmit.setSelected(false)
            return
        }

        binding.btnSubmit.setSelected(true)
    }

    public override fun setTitle(): String {
        return "班级亲情号设置"
    }

    public override fun onReload() {

    }

    public override fun initData() {
        pickerPresenter = WheelPickerDialog(this)
        binding.btnSubmit.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(it: View) {
                onSubmitClick(it)
            }
        })

        val textWatcher = object : TextWatcher {
            public override fun beforeTextChanged(seq: CharSequence?, start: Int, count: Int, after: Int) {
            }

            public override fun onTextChanged(seq: CharSequence?, start: Int, before: Int, count: Int) {
            }

            public override fun afterTextChanged(editable: Editable?) {
                onInputChanged()
            }
        }
        // Every edit re-checks the form, so clearing the number deselects the button at once.
        binding.etMobile.addTextChangedListener(textWatcher)


        binding.tvClass.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(it: View) {
                onClassClick(it)
            }
        })

        binding.tvChoiceClass.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(it: View) {
                onChoiceClassClick(it)
            }
        })

        // The false argument makes the startup fetch only fill classList without opening the
        // picker.
        loadClasses(false)
    }

    private fun loadClasses(showPicker: Boolean) {
        Api.getClasses(this, object : JsonBack<ArrayList<Class>?>(this){

            override fun onResult(
                code: Int,
                msg: String?,
                datas: ArrayList<Class>?
            ) {
                // A null or empty result leaves classList unchanged and only shows the server
                // message.
                if (datas == null || datas.isEmpty()) {
                    ToastHelper.show(msg)
                } else {
                    setClassList(datas)
                    if (showPicker) {
                        showClassPicker()
                    }
                }
            }
        })
    }

    private fun onSubmitClick(view: View?) {
        submit()
    }

    private fun onClassClick(view: View?) {
        pickClass()
    }

    private fun onChoiceClassClick(view: View?) {
        pickClass()
    }

    private fun pickClass() {
        // With nothing loaded yet, this fetches with showPicker true so the picker opens once the
        // data arrives.
        if (classList == null || classList!!.isEmpty()) {
            loadClasses(true)
        } else {
            val classNames = ArrayList<String>()
            val classes = classList
            if (classes != null) {
                classes.forEachIndexed { _, entry ->
                    classNames.add(entry.truename)
                }
            }
            // Names are added in list order, so the index the picker returns is also the index
            // into classList.
            pickerPresenter.show(classNames, "选择班级") { index, name -> onClassPicked(index, name) }
        }
    }

    private fun onClassPicked(index: Int, name: String?) {
        val classes = classList
        if (classes != null) {
            // This relies on classList keeping the order it had when the picker was shown.
            selectedClass = classes.get(index)
        } else {
            selectedClass = null
        }
        binding.tvClass.setText(name)
        updateSubmitButton()
    }

    private fun submit() {

        // An unselected button means no valid class or an empty number, so the tap is ignored.
        if (!binding.btnSubmit.isSelected()) {
            return
        }

        val mobile = binding.etMobile.getText().toString()
        if (mobile.length ==0) {
            ToastHelper.showRes(StringRes.inputMobile)
            return
        }

        // selectedClass is non-null here, because updateSubmitButton selects the button only after
        // a class with a nonzero id is picked.
        Api.setClassFamily(this, selectedClass!!.id, mobile, object : DataBack(this){
            override fun onResult(code: Int, msg: String?): Boolean {
                ToastHelper.show(msg)
                // Only code 0 closes the screen. Any other code leaves the form filled in so the
                // user can try again.
                if (code == 0) {
                    finish()
                }
                return true
            }
        })
    }
}
