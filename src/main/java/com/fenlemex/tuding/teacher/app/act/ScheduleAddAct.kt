package com.fenlemex.tuding.teacher.app.act

import androidx.recyclerview.widget.RecyclerView
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.DataBack
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.lib_base.other.FullyGridLayoutManager
import com.fenlemex.lib_base.presenter.ChoiceImgPresenter
import com.fenlemex.tuding.teacher.app.bean.Class
import com.fenlemex.tuding.teacher.app.databinding.AppActScheduleAddBinding
import callback.ImageSelectCallback
import ma.SelectChangeListener
import app.dialog.WheelPickerDialog
import na.LoadingDialog
import res.StringRes
import toast.ToastHelper

/**
 * 选择班级并上传课表图片，新建或更新课表。
 */
class ScheduleAddAct : BaseLoadTitleBindingAct<AppActScheduleAddBinding>(), ImageSelectCallback {

    private lateinit var imagePresenter: ChoiceImgPresenter
    private lateinit var pickerPresenter: WheelPickerDialog

    private var selectedClass: Class? = null
    private var classList: ArrayList<Class>? = null
    private var scheduleId = 0
    private var imageUrls = ""

    override fun initData() {
        imagePresenter = ChoiceImgPresenter(this, this, 1, object : SelectChangeListener {
            override fun onImageCountChanged(count: Int) {
                updateEnterButton()
            }
        })
        binding.recyclerViewImg.setLayoutManager(FullyGridLayoutManager(act, 3, RecyclerView.VERTICAL, false))
        binding.recyclerViewImg.setAdapter(imagePresenter.adapter)
        pickerPresenter = WheelPickerDialog(this)

        val classId = intent.getIntExtra("class_id", 0)
        val className = intent.getStringExtra("class_name")
        scheduleId = intent.getIntExtra("schedule_id", 0)
        // A preset class needs both a positive id and a non-empty name. When both are present, the
        // class is fixed and the picker listeners are never attached.
        if (classId > 0 && !className.isNullOrEmpty()) {
            selectedClass = Class(classId, className)
            binding.tvClass.text = className
        } else {
            binding.tvClass.setOnClickListener { showClassPicker() }
            binding.tvChoiceClass.setOnClickListener { showClassPicker() }
        }

        binding.btnEnter.setOnClickListener { submit() }
    }

    // 提交按钮只有在图片已选中且已选择班级时才会生效。
    private fun updateEnterButton() {
        // The selected state doubles as the enabled flag that submit checks. With a preset class,
        // it turns on only after onImageCountChanged fires.
        binding.btnEnter.isSelected = selectedClass != null && selectedClass?.id != 0 && imagePresenter.hasSelectedImages()
    }

    // 先上传图片，再创建或更新任务。
    private fun submit() {
        if (!binding.btnEnter.isSelected) {
            return
        }
        if (selectedClass == null || selectedClass?.id == 0) {
            ToastHelper.showRes(StringRes.selectClassFirst)
            return
        }
        // This is cleared first so a repeated submit does not append to URLs from an earlier
        // attempt. The create or update request follows in onImagesSelected once the upload
        // reports back.
        imageUrls = ""
        if (imagePresenter.hasSelectedImages()) {
            LoadingDialog.show(this)
            imagePresenter.uploadSelectedImages()
        }
    }

    private fun showClassPicker() {
        val classes = classList
        // When no list is cached, classes are fetched. The picker reopens only if the fetch
        // returns at least one class, so this cannot loop.
        if (classes.isNullOrEmpty()) {
            loadClasses(true)
            return
        }
        val names = ArrayList<String>()
        for (item in classes) {
            names.add(item.truename)
        }
        pickerPresenter.show(names, "选择班级") { index, name ->
            selectedClass = classList?.get(index)
            binding.tvClass.text = name
            updateEnterButton()
        }
    }

    private fun loadClasses(show: Boolean) {
        Api.getClasses(this, object : JsonBack<ArrayList<Class>>(this) {
            override fun onResult(code: Int, msg: String?, data: ArrayList<Class>?) {
                // An empty result shows the server text and leaves classList unset, so the next
                // tap fetches again.
                if (data.isNullOrEmpty()) {
                    ToastHelper.showText(msg)
                    return
                }
                classList = data
                if (show) showClassPicker()
            }
        })
    }

    override fun onImagesSelected(imageUrls: List<String>) {
        // An empty list counts as a failed upload. Otherwise the URLs are joined with commas, e.g.
        // "a" and "b" give "a,b".
        if (imageUrls.isEmpty()) {
            ToastHelper.showRes(StringRes.imageUploadFailed)
            LoadingDialog.dismiss()
            return
        }
        for (url in imageUrls) {
            if (this.imageUrls.isNotEmpty()) {
                this.imageUrls += ","
            }
            this.imageUrls += url
        }
        // A positive schedule_id updates that schedule. Otherwise a new schedule is created.
        if (scheduleId > 0) {
            updateSchedule()
        } else {
            uploadNewSchedule()
        }
    }

    private fun uploadNewSchedule() {
        // submit returns early while selectedClass is null, so it is set when the upload starts.
        Api.uploadSchedule(this, selectedClass!!.id, imageUrls, object : DataBack(this) {
            override fun onResult(code: Int, msg: String?): Boolean {
                ToastHelper.showText(msg)
                // The server message is shown in every case. Only code 0 returns RESULT_OK
                // and closes the screen.
                if (code == 0) {
                    setResult(RESULT_OK)
                    finish()
                }
                return true
                }
        })
    }

    private fun updateSchedule() {
        Api.reloadSchedule(this, scheduleId, selectedClass!!.id, imageUrls, object : DataBack(this) {
            override fun onResult(code: Int, msg: String?): Boolean {
                ToastHelper.showText(msg)
                if (code == 0) {
                    setResult(RESULT_OK)
                    finish()
                }
                return true
            }
        })
    }

    override fun setTitle() = getString(StringRes.scheduleAddTitle)

    override fun onReload() {
    }
}
