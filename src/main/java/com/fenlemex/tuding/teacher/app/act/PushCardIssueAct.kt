/*
 * Collects a punch-card's title, content, class, frequency and start/end dates, optionally uploads
 * selected images, and posts everything in one issue request. Pickers, a bottom calendar dialog
 * and an image presenter fill the form, and text watchers on its fields re-evaluate the issue
 * button's selected state after each edit. When the issue button is clicked, the activity either
 * calls issueCard directly or first uploads images, after which onImagesSelected calls issueCard
 * with the returned URLs. The class list is fetched lazily on the first class-picker open and then
 * cached in classList.
 */
package com.fenlemex.tuding.teacher.app.act

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import callback.ImageSelectCallback
import com.haibin.calendarview.Calendar as CalendarDate
import com.haibin.calendarview.CalendarView
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.DataBack
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.lib_base.other.FullyGridLayoutManager
import com.fenlemex.lib_base.presenter.ChoiceImgPresenter
import com.fenlemex.tuding.teacher.app.bean.Class
import com.fenlemex.tuding.teacher.app.databinding.AppActPushCardIssueBinding
import com.fenlemex.tuding.teacher.app.databinding.DialogPunchCardChoiceTimeBinding
import app.common.DialogUtils
import java.util.Calendar
import na.LoadingDialog
import app.dialog.WheelPickerDialog
import res.StringRes
import toast.ToastHelper
import util.DateFormatter

/**
 * The activity is also the ImageSelectCallback handed to its own ChoiceImgPresenter, so the image
 * upload result comes back through onImagesSelected.
 */
class PushCardIssueAct : BaseLoadTitleBindingAct<AppActPushCardIssueBinding>(), ImageSelectCallback {
    private var imagePresenter: ChoiceImgPresenter? = null
    private lateinit var classPicker: WheelPickerDialog
    private lateinit var frequencyPicker: WheelPickerDialog
    private var selectedClass: Class? = null
    /**
     * Stays null until a non-empty class list arrives, and showClassPicker reloads from the server
     * while it is null or empty.
     */
    private var classList: ArrayList<Class>? = null
    /**
     * The order of these options fixes both the picker's indices and what issueCard maps them to.
     */
    private val frequencyOptions = ArrayList<String>()
    /**
     * Sent unchanged as card_type, and defaults to 1 when the intent carries no push_card_type.
     */
    private var cardType = 1
    private var imageUrls = ""

    override fun getIntentData() {
        cardType = intent.getIntExtra("push_card_type", 1)
    }

    override fun initData() {
        imagePresenter = ChoiceImgPresenter(this, this, 9)
        classPicker = WheelPickerDialog(this)
        frequencyPicker = WheelPickerDialog(this)

        binding.recyclerView.layoutManager = FullyGridLayoutManager(act, 3, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = imagePresenter!!.adapter

        // issueCard maps the first option to week_days 3, the third to 2 and the second (or any
        // other text) to 1.
        frequencyOptions.add("周末")
        frequencyOptions.add("每天")
        frequencyOptions.add("工作日")

        binding.tvChoiceClass.setOnClickListener { onClassClick(it) }
        binding.tvChoiceFrequency.setOnClickListener { onFrequencyClick(it) }
        binding.tvChoiceStartTime.setOnClickListener { onStartTimeClick(it) }
        binding.tvChoiceEndTime.setOnClickListener { onEndTimeClick(it) }
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { refreshSubmitState() }
        }
        binding.tvStartTime.addTextChangedListener(textWatcher)
        binding.tvEndTime.addTextChangedListener(textWatcher)
        binding.etTitle.addTextChangedListener(textWatcher)
        binding.etContent.addTextChangedListener(textWatcher)
        binding.tvFrequency.addTextChangedListener(textWatcher)
        binding.tvClass.addTextChangedListener(textWatcher)
        binding.btnIssue.setOnClickListener { onIssueClick(it) }
    }

    override fun setTitle(): String = getString(StringRes.title_issue_punch_card)
    override fun onReload() {}
    private fun refreshSubmitState() = updateSubmitButton()

    /**
     * Sets only the button's selected state. A click still runs validateAndIssue, which checks the
     * fields again and names the first one missing. A class whose id is 0 counts as no class here.
     */
    private fun updateSubmitButton() {
        if (binding.etTitle.text.toString().isEmpty()) { binding.btnIssue.isSelected = false; return }
        if (binding.etContent.text.toString().isEmpty()) { binding.btnIssue.isSelected = false; return }
        if (selectedClass == null || selectedClass?.id == 0) { binding.btnIssue.isSelected = false; return }
        if (binding.tvFrequency.text.isNullOrEmpty()) { binding.btnIssue.isSelected = false; return }
        if (binding.tvStartTime.text.isNullOrEmpty()) { binding.btnIssue.isSelected = false; return }
        if (binding.tvEndTime.text.isNullOrEmpty()) { binding.btnIssue.isSelected = false; return }
        binding.btnIssue.isSelected = true
    }

    private fun setFrequencyText(which: Int, text: String) {
        binding.tvFrequency.text = text
    }

    private fun setClassList(list: ArrayList<Class>?) {
        classList = list
    }

    private fun showDateDialog(type: Int) {
        val dialogView = DialogPunchCardChoiceTimeBinding.inflate(layoutInflater)
        // The dialog is full width and anchored to the bottom of the screen. Its confirm button
        // reads the date from the calendar's current selection, not from the tvDate preview.
        val dialog = DialogUtils.createCustomDialog(this, dialogView.root, false, false, WindowManager.LayoutParams.MATCH_PARENT, Gravity.BOTTOM)
        val calendar = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
        // Calendar.MONTH is zero-based and the calendar view takes 1-based months, hence the +1.
        // The selectable range runs from today to the same month and day one hundred years later.
        dialogView.calendarView.setRange(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.YEAR) + 100,
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        dialogView.calendarView.setOnCalendarSelectListener(DateSelectListener(dialogView, this))
        dialogView.tvEnter.setOnClickListener {
            // The start date is written first and checked afterwards, so choosing a start later
            // than the current end silently clears the end date and still closes the dialog.
            if (type == 1) { // 起始时间
                val model = dialogView.calendarView.selectedCalendar
                binding.tvStartTime.text = DateFormatter.getInstance().formatDay(model.timeInMillis)
                checkTimeRange(binding.tvStartTime.text.toString(), binding.tvEndTime.text.toString(), isCheckEndTime = false)
                dialog.dismiss()
            } else {
                val startTime = binding.tvStartTime.text.toString()
                val endTime = DateFormatter.getInstance().formatDay(dialogView.calendarView.selectedCalendar.timeInMillis)
                // The end date is checked before it is written. If it falls before the start, a
                // toast is shown, the field is cleared and the dialog stays open.
                val checkTimeState = checkTimeRange(startTime, endTime, isCheckEndTime = true)
                if (checkTimeState) {
                    binding.tvEndTime.text = DateFormatter.getInstance().formatDay(dialogView.calendarView.selectedCalendar.timeInMillis)
                    dialog.dismiss()
                }
            }
        }
        val dateText = if (type == 1) binding.tvStartTime.text else binding.tvEndTime.text
        if (dateText.isEmpty()) {
            dialogView.calendarView.scrollToCurrent()
            return
        }
        // The slicing expects the formatDay output: four year digits, one separator, two month
        // digits, one separator, two day digits. It reads characters 0–3, 5–6 and 8–9.
        val year = dateText.substring(0, 4).toInt()
        val month = dateText.substring(5, 7).toInt()
        val day = dateText.substring(8, 10).toInt()
        dialogView.tvDate.text = "${year}年${month}月${day}日"
        dialogView.calendarView.scrollToCalendar(year, month, day)
    }
    private fun loadClasses(showPicker: Boolean) {
        Api.getClasses(this, object : JsonBack<ArrayList<Class>>(this) {
            override fun onResult(code: Int, msg: String?, list: ArrayList<Class>?) {
                // An empty result stores nothing, so the next class click triggers another fetch.
                if (list.isNullOrEmpty()) { ToastHelper.show(msg); return }
                setClassList(list)
                // Only a fetch started from showClassPicker passes true, so the picker opens as
                // soon as the list arrives.
                if (showPicker) onClassListLoaded()
            }
        })
    }

    /**
     * Updates only the dialog's date preview on each selection, formatted as year, month and day
     * with the activity's formatDate.
     */
    private class DateSelectListener(
        private val binding: DialogPunchCardChoiceTimeBinding,
        private val act: PushCardIssueAct
    ) : CalendarView.OnCalendarSelectListener {
        override fun onCalendarSelect(calendar: CalendarDate, isClick: Boolean) {
            binding.tvDate.text = act.formatSelectedDate(calendar)
        }
        override fun onCalendarOutOfRange(calendar: CalendarDate) {}
    }

    fun onClassClick(view: View) = showClassPicker()
    fun onFrequencyClick(view: View) = showFrequencyPicker()
    fun onStartTimeClick(view: View) = showDateDialog(1)
    fun onEndTimeClick(view: View) = showDateDialog(2)
    fun onIssueClick(view: View) = validateAndIssue()

    private fun validateAndIssue() {
        if (binding.etTitle.text.toString().isEmpty()) { ToastHelper.showRes(StringRes.hint_input_title); return }
        if (binding.etContent.text.toString().isEmpty()) { ToastHelper.showRes(StringRes.hint_input_content); return }
        if (binding.tvFrequency.text.toString().isEmpty()) { ToastHelper.showRes(StringRes.hint_choice_frequency); return }
        if (binding.tvStartTime.text.toString().isEmpty()) { ToastHelper.showRes(StringRes.hint_choice_start_time); return }
        if (binding.tvEndTime.text.toString().isEmpty()) { ToastHelper.showRes(StringRes.hint_choice_end_time); return }
        // a class must be chosen before the card can be issued
        if (selectedClass == null) { showClassPicker(); return }
        // With images selected, the upload runs first, and issueCard is reached later through
        // onImagesSelected. Without images, the request is sent immediately with no media fields.
        if (imagePresenter!!.hasSelectedImages()) imagePresenter!!.uploadSelectedImages() else issueCard(null)
    }

    private fun showClassPicker() {
        val list = classList
        if (list.isNullOrEmpty()) { loadClasses(true); return }
        val names = ArrayList<String>()
        for (item in list) names.add(item.truename)
        classPicker.show(names, "选择班级") { which, item -> onClassPicked(which, item) }
    }

    private fun onClassPicked(which: Int, item: String) {
        // selectedClass is set before tvClass text, because setting the text fires the text
        // watcher, and updateSubmitButton must already see the class.
        selectedClass = classList?.get(which)
        binding.tvClass.text = item
    }

    fun onClassListLoaded() = showClassPicker()

    /**
     * Returns true whenever either date is empty, so a lone start or end date is always accepted.
     * A false result also clears tvEndTime, but only the end-date check shows a toast.
     */
    fun checkTimeRange(startTime: String, endTime: String, isCheckEndTime: Boolean): Boolean {
        if (TextUtils.isEmpty(endTime)) return true
        if (TextUtils.isEmpty(startTime)) return true
        if (TextUtils.isEmpty(endTime)) return true
        // Both strings are parsed with the same DateFormatter that produced them. An end on the
        // same day as the start gives a difference of 0, which passes.
        if (DateFormatter.getInstance().parse(endTime) - DateFormatter.getInstance().parse(startTime) < 0) {
            if (isCheckEndTime) ToastHelper.showRes(StringRes.hint_end_before_start)
            binding.tvEndTime.text = ""
            return false
        }
        return true
    }

    fun showFrequencyPicker() {
        frequencyPicker.show(frequencyOptions, "选择频次") { which, item -> setFrequencyText(which, item) }
    }

    fun issueCard(mediaUrls: List<String>?) {
        val title = binding.etTitle.text.toString()
        val content = binding.etContent.text.toString()
        val frequency = binding.tvFrequency.text.toString()
        val startTime = binding.tvStartTime.text.toString()
        val endTime = binding.tvEndTime.text.toString()
        val params = HashMap<String, Any>()
        // validateAndIssue has already ensured selectedClass is non-null before any path reaches
        // this method.
        params["class_id"] = selectedClass!!.id
        params["title"] = title
        params["content"] = content
        params["week_days"] = when (frequency) {
            "周末" -> 3
            "工作日" -> 2
            else -> 1
        }
        params["started"] = startTime
        params["ended"] = endTime
        params["card_type"] = cardType

        // URLs are joined with commas, so ["a", "b"] becomes "a,b". media_type 1 is added only
        // when at least one URL exists.
        if (!mediaUrls.isNullOrEmpty()) {
            params["media_type"] = 1
            var images = ""
            for (url in mediaUrls) {
                if (images.isNotEmpty()) images += ","
                images += url
            }
            params["images"] = images
        }
        Api.punchCardIssue(this, params, object : DataBack(this) {
            override fun onResult(code: Int, msg: String?): Boolean {
                ToastHelper.show(msg)
                // Only code 0 returns RESULT_OK and closes the screen. Any other code leaves the
                // form as it is after showing the server message.
                if (code == 0) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                // The callback returns true for every code, success or not.
                return true
            }
        })
    }

    fun formatSelectedDate(calendar: CalendarDate): String {
        return formatDate(calendar)
    }

    fun formatDate(calendar: CalendarDate): String = "${calendar.year}年${calendar.month}月${calendar.day}日"

    override fun onImagesSelected(imgUrls: List<String>) {
        // An empty upload result dismisses the loading dialog and stops without sending the issue
        // request.
        if (imgUrls.isEmpty()) {
            ToastHelper.showRes(StringRes.hint_image_upload_empty)
            LoadingDialog.dismiss()
            return
        }
        // Each batch is appended with commas to the running imageUrls string, while issueCard
        // receives only this call's list.
        for (url in imgUrls) {
            if (imageUrls.isNotEmpty()) imageUrls += ","
            imageUrls += url
        }
        issueCard(imgUrls)
    }
}
