/*
 * Lets the user pick a start and an end time of day on a bottom wheel dialog and returns both as
 * "HH:mm" strings through the activity result. Starting values come from intent extras under the
 * companion keys. Tapping either time view opens the one shared dialog, whose confirm button
 * writes the choice to startTime or endTime and to the matching text view. A text watcher then
 * updates the save button state. Saving checks that the end is strictly after the start before
 * setting the result and finishing.
 */
package com.fenlemex.tuding.teacher.map.act

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.tuding.teacher.map.databinding.MapActCustomPeriodBinding
import com.fenlemex.tuding.teacher.map.databinding.MapFenceDialogChoiceTimeBinding
import db.ColorRes
import db.StringRes
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import toast.ToastHelper
import app.common.DialogUtils

/**
 * 设置自定义时段
 */
class CustomPeriodAct : BaseBindingAct<MapActCustomPeriodBinding>() {
    /**
     * Wheel positions for the dialog now open; written by the wheel listeners and read by the
     * confirm handler.
     */
    private var hourIndex = 0
    private var minuteIndex = 0
    /**
     * Created on first use and reused for both start and end selection; dialogBinding is inflated
     * once in initData.
     */
    private var dialog: Dialog? = null
    private var startTime: String? = null
    private var endTime: String? = null
    private lateinit var dialogBinding: MapFenceDialogChoiceTimeBinding
    private val hours = ArrayList<String>()
    private val minutes = ArrayList<String>()
    override fun initData(savedInstanceState: Bundle?) {
        binding.myActionBar.setTitleColor(ColorRes.actionBarTitle)
        binding.myActionBar.setTitle(StringRes.customPeriod)
        binding.myActionBar.setLeftListener(View.OnClickListener {
            finish()
        })
        dialogBinding = MapFenceDialogChoiceTimeBinding.inflate(layoutInflater)
        startTime = intent.getStringExtra(KEY_START_TIME)
        endTime = intent.getStringExtra(KEY_END_TIME)
        binding.tvStartTime.setOnClickListener(View.OnClickListener {
            showTimePicker(1)
        })
        binding.tvEndTime.setOnClickListener(View.OnClickListener {
            showTimePicker(2)
        })
        // Fills hours and minutes, which showTimePicker searches with indexOf and the confirm
        // handler indexes into.
        initTimeOptions()
        binding.tvStartTime.addTextChangedListener(textWatcher)
        binding.tvEndTime.addTextChangedListener(textWatcher)
        binding.btnSave.setOnClickListener(View.OnClickListener {
            submitResult()
        })
        // The watchers are attached above, so setting preset text here runs updateSaveButton and a
        // preset pair marks the save button selected.
        if (!TextUtils.isEmpty(startTime)) {
            binding.tvStartTime.text = startTime
        }
        if (!TextUtils.isEmpty(endTime)) {
            binding.tvEndTime.text = endTime
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            updateSaveButton()
        }
    }

    private fun updateSaveButton() {
        // Reads the String fields rather than the text views; the selected state only styles the
        // button, and submitResult still checks the values itself.
        binding.btnSave.isSelected = !(TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime))
    }

    private fun showTimePicker(type: Int) {
        if (type == 1) {
            if (TextUtils.isEmpty(startTime)) {
                hourIndex = 0
                minuteIndex = 0
            } else {
                // Expects "HH:mm": characters 0–1 are the hour and everything from index 3 is the
                // minute, so "08:30" gives hour index 8 and minute index 30.
                hourIndex = hours.indexOf(startTime!!.substring(0, 2))
                minuteIndex = minutes.indexOf(startTime!!.substring(3))
            }
        } else {
            if (TextUtils.isEmpty(endTime)) {
                hourIndex = 0
                minuteIndex = 0
            } else {
                hourIndex = hours.indexOf(endTime!!.substring(0, 2))
                minuteIndex = minutes.indexOf(endTime!!.substring(3))
            }
        }
        // Only the first opening builds the dialog and attaches the cancel and wheel listeners;
        // later openings just show it again.
        if (dialog == null) {
            dialog = DialogUtils.createCustomDialog(
                this,
                dialogBinding.root,
                false,
                false,
                WindowManager.LayoutParams.MATCH_PARENT,
                Gravity.BOTTOM
            )
            dialog!!.show()
            dialogBinding.tvCancel.setOnClickListener(View.OnClickListener {
                dialog!!.dismiss()
            })
            dialogBinding.hour.adapter = ArrayWheelAdapter(hours)
            dialogBinding.hour.setCyclic(false)
            dialogBinding.hour.setOnItemSelectedListener { index ->
                hourIndex = index
            }
            dialogBinding.min.adapter = ArrayWheelAdapter(minutes)
            dialogBinding.min.setCyclic(false)
            dialogBinding.min.setOnItemSelectedListener { index ->
                minuteIndex = index
            }
        } else {
            dialog!!.show()
        }
        // The title and wheel positions are reset on every opening, because the same dialog serves
        // both start and end.
        if (type == 1) {
            dialogBinding.tvTitle.setText(StringRes.chooseStartTime)
        } else {
            dialogBinding.tvTitle.setText(StringRes.chooseEndTime)
        }
        dialogBinding.hour.currentItem = hourIndex
        dialogBinding.min.currentItem = minuteIndex
        // The listener is replaced on each opening so that it captures the current type.
        dialogBinding.tvEnter.setOnClickListener(View.OnClickListener {
            if (type == 1) {
                startTime = hours[hourIndex] + ":" + minutes[minuteIndex]
                // Changing the text fires the text watcher, which refreshes the save button.
                binding.tvStartTime.text = startTime
            } else {
                endTime = hours[hourIndex] + ":" + minutes[minuteIndex]
                binding.tvEndTime.text = endTime
            }
            dialog!!.dismiss()
        })
    }

    private fun submitResult() {
        if (TextUtils.isEmpty(startTime)) {
            ToastHelper.show(StringRes.startTimeRequired)
            return
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastHelper.show(StringRes.endTimeRequired)
            return
        }
        val endHour = endTime!!.substring(0, 2)
        val endMin = endTime!!.substring(3)
        val startHour = startTime!!.substring(0, 2)
        val startMin = startTime!!.substring(3)
        // Compares as integers and requires the end to be strictly later. For example, with a
        // start of 09:30, an end of 09:30 or 08:59 is rejected and an end of 09:45 is accepted.
        if (endHour.toInt() < startHour.toInt() || (endHour.toInt() == startHour.toInt() && endMin.toInt() <= startMin.toInt())) {
            ToastHelper.show(StringRes.invalidTimeRange)
            return
        }
        // Returns both values in the same "HH:mm" form under the keys they were read from.
        val intent = Intent()
        intent.putExtra(KEY_START_TIME, startTime)
        intent.putExtra(KEY_END_TIME, endTime)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun initTimeOptions() {
        // Zero-padded to two digits, so the list index equals the number (5 becomes "05") and the
        // substring lookups find a match.
        for (i in 0..23) {
            if (i <= 9) {
                hours.add("0$i")
            } else {
                hours.add(i.toString() + "")
            }
        }
        for (i in 0..59) {
            if (i <= 9) {
                minutes.add("0$i")
            } else {
                minutes.add(i.toString() + "")
            }
        }
    }

    /**
     * Used both for the incoming extras and for the returned result.
     */
    companion object {
        /*开始时间*/
        const val KEY_START_TIME = "start_time"

        /*结束时间*/
        const val KEY_END_TIME = "end_time"
    }
}
