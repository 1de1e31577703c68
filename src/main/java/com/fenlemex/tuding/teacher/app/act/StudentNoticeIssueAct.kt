/*
 * Screen for sending a text notice to student devices: the user picks a class, optionally one
 * student, and types the content. Classes are loaded once at start. Each picker loads its list on
 * first open, when the list is empty, and then shows itself from the fetch callback. The issue
 * button's selected state is the send gate. A shared TextWatcher recomputes it whenever the class,
 * student or content text changes. Picking a class resets the student to "all students" with id 0.
 */
package com.fenlemex.tuding.teacher.app.act

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.DataBack
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.app.bean.Class
import com.fenlemex.tuding.teacher.app.bean.Student
import com.fenlemex.tuding.teacher.app.databinding.AppActStudentNoticeIssueBinding
import app.dialog.WheelPickerDialog
import toast.ToastHelper

class StudentNoticeIssueAct : BaseLoadTitleBindingAct<AppActStudentNoticeIssueBinding>() {
    private var classList: ArrayList<Class>? = null
    private var studentList: ArrayList<Student>? = null
    private var selectedClass: Class? = null
    private var selectedStudent: Student? = null
    var selectedClassId: Int = 0
        private set
    var selectedStudentId: Int = 0
        private set
    /**
     * Created in initData before any fetch, because the fetch callbacks call setSelectedIndex on
     * them.
     */
    private lateinit var classPicker: WheelPickerDialog
    private lateinit var studentPicker: WheelPickerDialog

    override fun setTitle(): String {
        return "学生设备通知"
    }

    /**
     * A class and non-empty content are required, but the student is optional, so id 0 with the
     * default label still allows sending.
     */
    private fun updateIssueButton() {
        if (selectedClassId == 0) {
            binding.btnIssue.setSelected(false)
            return
        }
        if (binding.etContent.getText().toString().isEmpty()) {
            binding.btnIssue.setSelected(false)
            return
        }
        binding.btnIssue.setSelected(true)
    }

    private fun fetchClasses(showPicker: Boolean) {
        Api.getClasses(this, object : JsonBack<ArrayList<Class>>(this) {
            override fun onResult(code: Int, msg: String?, result: ArrayList<Class>?) {
                // An empty or missing list shows the server message and returns, so a requested
                // picker does not open.
                if (result == null || result.isEmpty()) {
                    ToastHelper.show(msg)
                    return
                }
                classList = result
                // When a class id is already chosen, the matching row is re-marked in the picker,
                // its label is set and its students are loaded.
                if (selectedClassId > 0) {
                    var idx = 0
                    for (clazz in classList!!) {
                        if (clazz.id == selectedClassId) {
                            selectedClass = clazz
                            classPicker.setSelectedIndex(idx)
                            binding.tvClass.setText(clazz.truename)
                            fetchStudents(false)
                        }
                        idx++
                    }
                }
                if (showPicker) {
                    showClassPicker()
                }
            }
        })
    }

    /**
     * Loads students of selectedClassId. When showPicker is false, a found student's label is set
     * directly; when true, the picker opens instead and sets the label on pick.
     */
    private fun fetchStudents(showPicker: Boolean) {
        Api.getStudents(this, selectedClassId, object : JsonBack<ArrayList<Student>>(this) {
            override fun onResult(code: Int, msg: String?, result: ArrayList<Student>?) {
                if (result == null || result.isEmpty()) {
                    ToastHelper.show("该班级暂未添加学生")
                    return
                }
                studentList = result
                if (selectedStudentId > 0) {
                    var idx = 0
                    for (stu in studentList!!) {
                        if (stu.id == selectedStudentId) {
                            selectedStudent = stu
                            studentPicker.setSelectedIndex(idx)
                            if (!showPicker) {
                                binding.tvStudent.setText(stu.truename)
                            }
                        }
                        idx++
                    }
                }
                if (showPicker) {
                    showStudentPicker()
                }
            }
        })
    }

    /**
     * Does nothing unless updateIssueButton has selected the button. selectedStudentId 0 is sent
     * as-is when no single student was picked.
     */
    private fun issueNotice() {
        if (!binding.btnIssue.isSelected) {
            return
        }
        val content: String = binding.etContent.getText().toString()
        Api.sendDeviceMessage(
            this,
            selectedClassId,
            selectedStudentId,
            content,
            object : DataBack(this) {
                override fun onResult(code: Int, msg: String?): Boolean {
                    ToastHelper.show(msg)
                    // The server message is always shown, but the screen closes only on code 0, so
                    // a failure leaves the form for another try.
                    if (code == 0) {
                        finish()
                    }
                    return true
                }
            })
    }

    private fun showClassPicker() {
        // The first open fetches classes with showPicker true; that callback calls back here with
        // data.
        if (classList == null || classList!!.isEmpty()) {
            fetchClasses(true)
            return
        }
        val data = ArrayList<String>()
        for (clazz in classList!!) {
            data.add(clazz.truename)
        }
        classPicker.show(data, "选择班级") { position, value ->
            selectedClass = classList!![position]
            selectedClassId = selectedClass!!.id
            binding.tvClass.setText(value)
            selectedStudent = null
            selectedStudentId = 0
            studentList?.clear()
            binding.tvStudent.setText("全部学生")
            studentPicker.setSelectedIndex(0)
        }
    }

    private fun showStudentPicker() {
        // An empty list, including one cleared by a class change, triggers a fetch that reopens
        // this picker once data arrives.
        if (studentList == null || studentList!!.isEmpty()) {
            fetchStudents(true)
            return
        }
        val data = ArrayList<String?>()
        for (stu in studentList!!) {
            data.add(stu.truename)
        }
        studentPicker.show(data, "选择学生") { position, value ->
            selectedStudent = studentList!![position]
            selectedStudentId = selectedStudent!!.id
            binding.tvStudent.setText(selectedStudent!!.truename)
        }
    }

    override fun initData() {
        classPicker = WheelPickerDialog(this)
        studentPicker = WheelPickerDialog(this)
        binding.tvChoiceClass.setOnClickListener { view: View? -> showClassPicker() }
        binding.tvChoiceStudent.setOnClickListener { view: View? -> showStudentPicker() }
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                updateIssueButton()
            }
        }
        // The class and student labels are watched as well as the content, so picking either
        // re-evaluates the send gate.
        binding.tvClass.addTextChangedListener(watcher)
        binding.tvStudent.addTextChangedListener(watcher)
        binding.etContent.addTextChangedListener(watcher)
        binding.btnIssue.setOnClickListener { view: View? -> issueNotice() }
        // Loads classes without opening the picker, so the first tap on the class row can show the
        // list at once.
        fetchClasses(false)
    }

    override fun onReload() {
    }
}
