/*
 * Lets a teacher write a notice for either teachers or the students of one chosen grade, attach
 * images if wanted, and send it to the server. The target tags, both text fields and the grade
 * picker each call refreshIssueButton, and the button's selected state gates tryIssue. tryIssue
 * either submits straight away or shows a loading dialog and starts the image upload. The
 * presenter then reports back through onImagesUploaded, which joins the URLs into imgUrls and
 * calls submitNotice. Grades are fetched the first time the picker is opened and kept in grades.
 */
package com.fenlemex.tuding.teacher.app.act

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.fenlemex.lib_base.binding.BaseLoadBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.DataBack
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.lib_base.other.FullyGridLayoutManager
import com.fenlemex.lib_base.presenter.ChoiceImgPresenter
import com.luck.picture.lib.config.PictureConfig
import com.fenlemex.tuding.teacher.app.bean.Grade
import com.fenlemex.tuding.teacher.app.databinding.AppActSchoolNoticeIssueBinding
import callback.ImageSelectCallback
import app.dialog.WheelPickerDialog
import ra.ColorRes
import ra.IconRes
import ra.StringRes
import toast.ToastHelper
import na.LoadingDialog

class SchoolNoticeIssueAct : BaseLoadBindingAct<AppActSchoolNoticeIssueBinding>(),
    ImageSelectCallback {

    /**
     * Comma-joined URLs of the uploaded images, sent with the notice; cleared on each send attempt
     * so a retry starts from an empty list.
     */
    private var imgUrls = ""
    private var choiceImgPresenter: ChoiceImgPresenter? = null
    private lateinit var pickerPresenter: WheelPickerDialog

    // 通知对象类型: 1-教师, 2-学生
    private var targetType: Int = 0
    private var grades = arrayListOf<Grade>()
    /**
     * A null grade, or one whose id is 0, counts as no grade while the student target is selected.
     */
    private var selectedGrade: Grade? = null

    override fun initData() {
        binding.myActionBar.setTitleColor(ColorRes.titleText)
        binding.myActionBar.setTitle(StringRes.noticeIssueTitle)
        binding.myActionBar.setLeftButton(IconRes.back) {
            finish()
        }

        // The two target tags work as a radio pair that can also be all off: tapping one clears
        // the other and toggles itself. The grade rows show only while students are the target.
        binding.tvStudent.setOnClickListener {
            binding.tvTeacher.isSelected = false
            binding.tvStudent.isSelected = !binding.tvStudent.isSelected
            if (binding.tvStudent.isSelected) {
                binding.tvChoiceGrade.visibility = View.VISIBLE
                binding.tvGrade.visibility = View.VISIBLE
            } else {
                binding.tvChoiceGrade.visibility = View.GONE
                binding.tvGrade.visibility = View.GONE
            }
            refreshIssueButton()
        }
        // Teacher notices carry no grade, so the grade rows are hidden whatever the new state is.
        binding.tvTeacher.setOnClickListener {
            binding.tvStudent.isSelected = false
            binding.tvTeacher.isSelected = !binding.tvTeacher.isSelected
            binding.tvChoiceGrade.visibility = View.GONE
            binding.tvGrade.visibility = View.GONE
            refreshIssueButton()
        }

        // The activity is also the ImageSelectCallback, which is how upload results come back to
        // onImagesUploaded.
        choiceImgPresenter = ChoiceImgPresenter(
            this,
            this,
            9
        )
        pickerPresenter = WheelPickerDialog(this)
        // Shows the picked images in a three-column grid.
        binding.recyclerView.layoutManager = FullyGridLayoutManager(act, 3, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = choiceImgPresenter!!.adapter

        binding.btnIssue.setOnClickListener {
            tryIssue()
        }
        // One watcher serves both fields, so any edit to either recomputes the send button's
        // state.
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { refreshIssueButton() }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        binding.etTitle.addTextChangedListener(watcher)
        binding.etContent.addTextChangedListener(watcher)

        // The grade label and its prompt both open the same picker.
        binding.tvGrade.setOnClickListener {
            chooseGrade()
        }
        binding.tvChoiceGrade.setOnClickListener {
            chooseGrade()
        }
    }

    /**
     * Uses btnIssue.isSelected as the ready flag, so the button stays clickable and tryIssue
     * checks the flag itself. Ready means a target is chosen, a grade with a non-zero id is set if
     * the target is students, and both title and content are non-empty. For example, teachers with
     * title "A" and empty content gives false.
     */
    private fun refreshIssueButton() {
        if (!binding.tvStudent.isSelected && !binding.tvTeacher.isSelected) {
            binding.btnIssue.isSelected = false
            return
        }
        if (binding.tvStudent.isSelected && (selectedGrade == null || selectedGrade!!.id == 0)) {
            binding.btnIssue.isSelected = false
            return
        }
        val title = binding.etTitle.text.toString()
        val content = binding.etContent.text.toString()
        if (title.isEmpty() || content.isEmpty()) {
            binding.btnIssue.isSelected = false
            return
        }
        binding.btnIssue.isSelected = true
    }

    private fun tryIssue() {
        // Taps are ignored until refreshIssueButton has marked the button ready.
        if (!binding.btnIssue.isSelected) return
        val title = binding.etTitle.text.toString()
        val content = binding.etContent.text.toString()
        if (title.isEmpty()) {
            ToastHelper.showRes(StringRes.enterNoticeTitle)
            return
        }
        if (content.isEmpty()) {
            ToastHelper.showRes(StringRes.enterNoticeContent)
            return
        }
        imgUrls = ""
        // With no images the notice is sent at once. Otherwise sending continues in onImagesUploaded
        // after the upload reports back.
        if (!choiceImgPresenter!!.hasSelectedImages()) {
            submitNotice()
            return
        }
        LoadingDialog.show(this)
        choiceImgPresenter!!.uploadSelectedImages()
    }

    /**
     * Works out targetType from whichever tag is selected; with neither selected it keeps its last
     * value. classId is 0 for teacher notices and otherwise the chosen grade's id, e.g. students
     * with grade id 5 send 5. The server's message is always shown, and code 0 closes the screen.
     */
    private fun submitNotice() {
        val title = binding.etTitle.text.toString()
        val content = binding.etContent.text.toString()
        if (binding.tvTeacher.isSelected) {
            targetType = 1
        }
        if (binding.tvStudent.isSelected) {
            targetType = 2
        }
        if (targetType == 0) {
            ToastHelper.show("请选择通知对象")
        }
        val classId = if (binding.tvTeacher.isSelected) 0 else selectedGrade!!.id
        Api.schoolNoticeIssue(this, classId, title, content, imgUrls, targetType, object: DataBack(this) {
            override fun onResult(code: Int, msg: String?): Boolean {
                ToastHelper.show(msg)
                if (code == 0) finish()
                return true
            }
        })
    }

    /**
     * Replaces the cache only when a non-empty list arrives; a null or empty result shows the
     * server message and keeps the old list. With showPicker the picker reopens once, and since
     * grades is now non-empty it cannot loop back here.
     */
    private fun loadGrades(showPicker: Boolean) {
        Api.getGrades(this, object: JsonBack<ArrayList<Grade>>(this) {
            override fun onResult(
                code: Int,
                msg: String?,
                data: ArrayList<Grade>?
            ) {
                if (data?.isNullOrEmpty() == false) {
                    grades = data

                    if (showPicker) {
                        chooseGrade()
                    }
                } else {
                    ToastHelper.show(msg)
                }
            }
        })
    }

    /**
     * With no cached grades it fetches them first and asks for the picker to open afterwards.
     * Otherwise the labels are built from each grade's truename in list order, so the picked
     * position indexes grades directly.
     */
    private fun chooseGrade() {
        if (grades?.isNotEmpty() == false) {
            loadGrades(true)
        } else {
            val items = mutableListOf<String>()
            grades?.forEachIndexed { index, it ->
                items.add(it.truename)
            }
            pickerPresenter.show(items, "选择年级") { position, item ->
                selectedGrade = grades[position]
                binding.tvGrade.text = item
                refreshIssueButton()
            }
        }
    }

    override fun onReload() {
    }

    /**
     * An empty list is taken as a failed upload: a toast is shown, the loading dialog is
     * dismissed, and nothing is sent. Otherwise the URLs are joined, e.g. ["a","b"] becomes "a,b".
     */
    override fun onImagesUploaded(selectedImgs: List<String>) {
        if (selectedImgs.isEmpty()) {
            ToastHelper.showRes(StringRes.imageUploadFailed)
            LoadingDialog.dismiss()
            return
        }
        selectedImgs.forEach {
            // A comma goes only between entries, which relies on tryIssue having cleared imgUrls.
            if (imgUrls.isNotEmpty()) {
                imgUrls += ","
            }
            imgUrls += it
        }
        submitNotice()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 图片选择返回结果
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            choiceImgPresenter!!.handleSelectResult(data)
        }
    }

}
