package com.fenlemex.tuding.teacher.app.act

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.DataBack
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.lib_base.other.FullyGridLayoutManager
import com.fenlemex.lib_base.presenter.ChoiceImgPresenter
import com.luck.picture.lib.config.PictureConfig
import com.fenlemex.tuding.teacher.app.bean.Class
import com.fenlemex.tuding.teacher.app.databinding.AppActHomeWorkIssueBinding
import callback.ImageSelectCallback
import na.LoadingDialog
import toast.ToastHelper
import app.dialog.WheelPickerDialog
import res.ColorRes
import res.IconRes
import res.StringRes

/** 发布家庭作业：标题、内容、图片、选择班级。 */
class HomeWorkIssueAct : BaseBindingAct<AppActHomeWorkIssueBinding>(), ImageSelectCallback {
    private var imgPresenter: ChoiceImgPresenter? = null
    private lateinit var pickerPresenter: WheelPickerDialog
    private var classes: ArrayList<Class>? = null
    private var selectedClass: Class? = null
    private var imageUrls = ""

    override fun initData(savedInstanceState: Bundle?) {
        binding.myActionBar.setTitleColor(ColorRes.action_bar_title)
        binding.myActionBar.setTitle(StringRes.homework_issue)
        binding.myActionBar.setLeftIcon(IconRes.ic_back) { onBackClicked(it) }
        binding.myActionBar.setRightText(StringRes.homework_list) { onHistoryClicked(it) }

        imgPresenter = ChoiceImgPresenter(this, this, 9)
        binding.recyclerView.layoutManager = FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = imgPresenter!!.adapter
        pickerPresenter = WheelPickerDialog(this)

        binding.btnIssue.setOnClickListener(::onSubmitClicked)
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                refreshSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        binding.etTitle.addTextChangedListener(textWatcher)
        binding.etContent.addTextChangedListener(textWatcher)
        binding.tvClass.setOnClickListener(::onClassFieldClicked)
        binding.tvChoiceClass.setOnClickListener(::onChooseClassClicked)
    }

    private fun onBackClicked(view: View) { finish() }
    private fun onHistoryClicked(view: View) { showAct(HomeWorkListAct::class.java) }
    private fun onSubmitClicked(view: View) { submit() }
    private fun onClassFieldClicked(view: View) { showClassPicker() }
    private fun onChooseClassClicked(view: View) { showClassPicker() }

    private fun refreshSubmitState() {
        if (selectedClass == null || selectedClass!!.id == 0) {
            binding.btnIssue.isSelected = false
            return
        }
        val title = binding.etTitle.text.toString()
        val content = binding.etContent.text.toString()
        if (title.isEmpty() || content.isEmpty()) {
            binding.btnIssue.isSelected = false
        } else {
            binding.btnIssue.isSelected = true
        }
    }

    private fun submit() {
        if (!binding.btnIssue.isSelected) return
        val title = binding.etTitle.text.toString()
        val content = binding.etContent.text.toString()
        if (title.isEmpty()) {
            ToastHelper.showRes(StringRes.homework_title_empty)
            return
        }
        if (content.isEmpty()) {
            ToastHelper.showRes(StringRes.homework_content_empty)
            return
        }
        imageUrls = ""
        if (imgPresenter!!.hasSelectedImages()) {
            LoadingDialog.show(this)
            imgPresenter!!.uploadSelectedImages()
        } else {
            submitHomeWork()
        }
    }

    private fun loadClasses(showPickerAfter: Boolean) {
        Api.getClasses(this, object : JsonBack<ArrayList<Class>>(this) {
            override fun onResult(code: Int, msg: String?, data: ArrayList<Class>?) {
                val list = data
                if (list.isNullOrEmpty()) {
                    ToastHelper.show(msg)
                    return
                }
                classes = list
                if (showPickerAfter) showClassPicker()
            }
        })
    }

    private fun submitHomeWork() {
        val title = binding.etTitle.text.toString()
        val content = binding.etContent.text.toString()
        val classId = selectedClass!!.id
        Api.schoolHomeWork(this, classId, title, content, imageUrls, object : DataBack(this) {
            override fun onResult(code: Int, msg: String?): Boolean {
                ToastHelper.show(msg)
                if (code == 0) this@HomeWorkIssueAct.finish()
                return true
            }
        })
    }

    private fun showClassPicker() {
        val list = classes
        if (list == null || list.isEmpty()) {
            loadClasses(true)
            return
        }
        val names = ArrayList<String>()
        for (cls in list) {
            names.add(cls.truename)
        }
        pickerPresenter.show(names, "选择班级") { position, name ->
            selectedClass = classes?.get(position)
            binding.tvClass.text = name
            refreshSubmitState()
        }
    }

    override fun onImagesUploaded(imgUrls: List<String>) {
        if (imgUrls.isEmpty()) {
            ToastHelper.showRes(StringRes.image_upload_failed)
            LoadingDialog.dismiss()
            return
        }
        for (url in imgUrls) {
            if (imageUrls.isNotEmpty()) imageUrls += ","
            imageUrls += url
        }
        submitHomeWork()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188: request code of the image chooser
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            imgPresenter!!.handleSelectResult(data)
        }
    }
}
