/*
 * Collects a filter made of a time range, a class and a student, and returns it to the caller as
 * RESULT_OK extras time_type, class_id and student_id. Starting values come from the launching
 * intent. After the class list loads, a class whose id matches classId is preselected and its
 * students are fetched, and a matching student is preselected in turn. Students are fetched for
 * the current classId field, so picking a new class clears the student and the next student tap
 * fetches again. Text watchers on the three value views recompute the complete button's selected
 * flag.
 */
package com.fenlemex.tuding.teacher.app.act

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.app.bean.Class
import com.fenlemex.tuding.teacher.app.bean.Student
import com.fenlemex.tuding.teacher.app.databinding.AppActFiltrateBinding
import app.dialog.WheelPickerDialog
import res.ColorRes
import res.IconRes
import res.StringRes
import toast.ToastHelper

class FiltrateAct : BaseBindingAct<AppActFiltrateBinding>() {

    /**
     * Index into timeOptions, so 0, 1 or 2, and also the time_type result extra.
     */
    var timeType = 0
    /**
     * Ids sent back as extras, where 0 means none chosen; classId also decides which class
     * loadStudents fetches.
     */
    var classId = 0
    var studentId = 0

    private var classList: ArrayList<Class>? = null
    private var studentList: ArrayList<Student>? = null
    private var selectedClass: Class? = null
    private var selectedStudent: Student? = null

    lateinit var timePicker: WheelPickerDialog
    lateinit var classPicker: WheelPickerDialog
    lateinit var studentPicker: WheelPickerDialog

    /**
     * Runs only from the text watchers, so the flag changes when a value view's text is set, not
     * when a field is assigned. Both class and student must be non-null with nonzero ids.
     */
    private fun updateCompleteState() {
        val cls = selectedClass
        if (cls == null || cls.id == 0) {
            binding.btnComplete.isSelected = false
            return
        }
        val student = selectedStudent
        if (student == null || student.id == 0) {
            binding.btnComplete.isSelected = false
            return
        }
        binding.btnComplete.isSelected = true
    }

    private fun loadClasses(autoShowPicker: Boolean) {
        Api.getClasses(this, object : JsonBack<ArrayList<Class>>(this) {
            override fun onResult(code: Int, msg: String?, data: ArrayList<Class>?) {
                if (!data.isNullOrEmpty()) {
                    classList = data
                    // Preselect the class passed in by the intent
                    if (classId > 0) {
                        // Each class whose id equals classId is applied; setting tvClass here
                        // fires the watcher while no student is set yet, then the student fetch
                        // starts.
                        classList?.forEachIndexed { index, cls ->
                            if (cls.id == classId) {
                                selectedClass = cls
                                classPicker.setSelectedIndex(index)
                                binding.tvClass.text = cls.truename
                                loadStudents(false)
                            }
                        }
                    }
                    if (autoShowPicker) {
                        showClassPicker()
                    }
                } else {
                    ToastHelper.showText(msg)
                }
            }
        })
    }

    /**
     * Fetches for the classId field, so that field must be set first: from the intent before
     * loadClasses, or in onClassPicked before the next student tap.
     */
    private fun loadStudents(autoShowPicker: Boolean) {
        Api.getStudents(this, classId, object : JsonBack<ArrayList<Student>>(this) {
            override fun onResult(code: Int, msg: String?, data: ArrayList<Student>?) {
                if (!data.isNullOrEmpty()) {
                    studentList = data
                    if (studentId > 0) {
                        studentList?.forEachIndexed { index, student ->
                            if (student.id == studentId) {
                                selectedStudent = student
                                studentPicker.setSelectedIndex(index)
                                // When the picker is about to open, the pick fills the label;
                                // otherwise setting it fires the watcher, which now sees both
                                // class and student and selects the complete button.
                                if (!autoShowPicker) {
                                    binding.tvStudent.text = student.truename
                                }
                            }
                        }
                    }
                    if (autoShowPicker) {
                        showStudentPicker()
                    }
                } else {
                    // An empty or missing list leaves studentList unchanged and shows a fixed
                    // message rather than the server's.
                    ToastHelper.showText("该班级暂未添加学生")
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
        classPicker.show(names, "选择班级") { index, text ->
            onClassPicked(index, text)
        }
    }

    private fun onClassPicked(index: Int, name: String) {
        selectedClass = classList?.get(index)
        classId = selectedClass!!.id
        binding.tvClass.text = name
        // Reset student when class changes
        selectedStudent = null
        studentId = 0
        // Emptying the list makes the next student tap fetch the new class's students.
        studentList?.clear()
        binding.tvStudent.text = ""
        studentPicker.setSelectedIndex(0)
    }

    private fun showStudentPicker() {
        if (studentList.isNullOrEmpty()) {
            loadStudents(true)
            return
        }
        val names = ArrayList<String>()
        studentList?.forEach { names.add(it.truename) }
        studentPicker.show(names, "选择学生") { index, _ ->
            onStudentPicked(index)
        }
    }

    private fun onStudentPicked(index: Int) {
        selectedStudent = studentList?.get(index)
        // The index maps onto studentList because the names were built in the same order.
        studentId = selectedStudent!!.id
        binding.tvStudent.text = selectedStudent!!.truename
    }

    private val timeOptions = ArrayList<String>()

    private fun showTimePicker() {
        timePicker.show(timeOptions, "选择时间") { index, text ->
            onTimePicked(index, text)
        }
    }

    private fun onTimePicked(index: Int, text: String) {
        timeType = index
        binding.tvTime.text = text
    }

    /**
     * Click handling does not check the button flag, so this repeats the flag's conditions and
     * shows a hint for whichever choice is missing.
     */
    private fun finishWithResult() {
        val cls = selectedClass
        if (cls == null || cls.id == 0) {
            ToastHelper.showTextRes(StringRes.selectClassHint)
            return
        }
        val student = selectedStudent
        if (student == null || student.id == 0) {
            ToastHelper.showTextRes(StringRes.selectStudentHint)
            return
        }
        val intent = Intent()
        intent.putExtra("time_type", timeType)
        intent.putExtra("class_id", classId)
        intent.putExtra("student_id", studentId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.myActionBar.setTitleColor(ColorRes.actionBarTitle)
        binding.myActionBar.setBackIcon(IconRes.back) { finish() }
        binding.myActionBar.setTitle(StringRes.filtrateTitle)

        studentId = intent.getIntExtra("student_id", 0)
        classId = intent.getIntExtra("class_id", 0)
        timeType = intent.getIntExtra("time_type", 0)
        val className = intent.getStringExtra("class_name")
        val studentName = intent.getStringExtra("student_name")

        if (!className.isNullOrEmpty()) {
            binding.tvClass.text = className
        }
        if (!studentName.isNullOrEmpty()) {
            binding.tvStudent.text = studentName
        }

        timeOptions.add("一天")
        timeOptions.add("三天")
        timeOptions.add("七天")
        timePicker = WheelPickerDialog(this, timeType)
        classPicker = WheelPickerDialog(this)
        studentPicker = WheelPickerDialog(this)
        binding.tvChoiceClass.setOnClickListener { showClassPicker() }
        binding.tvChoiceTime.setOnClickListener { showTimePicker() }
        binding.tvChoiceStudent.setOnClickListener { showStudentPicker() }

        // Set before the watchers are attached, like the intent's class and student names, so none
        // of these starting texts recompute the button flag.
        binding.tvTime.text = timeOptions[timeType]

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateCompleteState()
            }
        }
        binding.tvTime.addTextChangedListener(textWatcher)
        binding.tvClass.addTextChangedListener(textWatcher)
        binding.tvStudent.addTextChangedListener(textWatcher)

        binding.btnComplete.setOnClickListener { finishWithResult() }

        // Fetched without opening the picker, only to run the classId preselection.
        loadClasses(false)
    }
}
