/*
 * Screen for creating or editing a polygon fence. A LocationPickerPage collects marker points on
 * the map; the activity gathers a title, a weekday period and a start/end time. Weekdays are
 * stored in weekPeriod as comma-separated digits 1–7 and shown as Chinese day names; all seven
 * days show a single "every day" string. Times come back from CustomPeriodAct and search results
 * from SearchAddressAct through onActivityResult. Each input change re-evaluates the submit
 * button's selected state, and saveFence validates everything again before calling fenceEdit or
 * fenceAdd.
 */
package com.fenlemex.tuding.teacher.map.act

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.baidu.mapapi.search.core.PoiInfo
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.DataBack
import com.fenlemex.tuding.teacher.map.bean.Fence
import com.fenlemex.tuding.teacher.map.databinding.MapActFenceAddBinding
import com.fenlemex.tuding.teacher.map.databinding.MapDialogChoiceWeekBinding
import adapter.WeekAdapter
import app.common.DialogUtils
import router.ActivityLauncher
import config.AppConfig
import app.map.LocationPickerPage
import app.map.MapCallback
import app.maptools.MapUtils
import res.ColorRes
import res.DrawableRes
import res.StringRes
import textcheck.TextChecks
import toast.ToastHelper

class FenceAddAct : BaseBindingAct<MapActFenceAddBinding>() {

    lateinit var mapPresenter: LocationPickerPage
    var startTime: String? = null
    var endTime: String? = null
    var weekPeriod: String? = null

    /**
     * Zero means add mode. A positive id copied from an incoming Fence makes saveFence call
     * fenceEdit instead of fenceAdd.
     */
    var fenceId = 0
    var weekDialog: Dialog? = null
    lateinit var weekBinding: MapDialogChoiceWeekBinding
    val searchRequestCode = 101
    val customPeriodRequestCode = 1001
    /**
     * Seeded in initData with the digit entries split from weekPeriod, and replaced by the
     * adapter's selectedItem when the week dialog is confirmed.
     */
    var selectedWeeks = ArrayList<String>()

    override fun initData(savedInstanceState: Bundle?) {

        // 自定义标题栏
        binding.myActionBar.setTitleColor(ColorRes.title_text)
        binding.myActionBar.setTitle(StringRes.fence_add_title)
        binding.myActionBar.setLeftListener { onBackClicked(it) }
        binding.myActionBar.setRightIcon(DrawableRes.ic_title_right) { showHelp(it) }

        // 1. 创建地图 presenter
        val callback = object : MapCallback {
            // Adding or removing a marker can move the point count across the three-point minimum,
            // so the submit button is re-evaluated.
            override fun onPointsChanged() {
                updateSubmitButton()
            }
        }
        mapPresenter = LocationPickerPage(this, binding.mapView, callback)

        // 绑定周对话框
        weekBinding = MapDialogChoiceWeekBinding.inflate(this.layoutInflater)

        // 2. 其他 UI 逻辑
        binding.ivExpand.isSelected = true
        binding.ivExpand.setOnClickListener { toggleExpand(it) }

        binding.layoutInfo.setOnClickListener { onLayoutInfoClick(it) }

        // 3. 判断是新增还是编辑模式
        when (val fence = intent.getSerializableExtra("fence")) {
            is Fence -> {
                fenceId = fence.id
                startTime = fence.active_time.started
                endTime = fence.active_time.ended
                weekPeriod = fence.active_time.week_period
                binding.etTitle.setText(fence.truename)
                // Zooming to the saved points is deferred 500 ms through a view post rather than
                // run during initData.
                binding.btnSubmit.postDelayed({
                    mapPresenter.zoomToPoints(fence.points)
                }, 500)
                // Fills the time and period labels from the fence and re-evaluates the submit
                // button.
                refreshDisplay()
            }

            else -> {
                // In add mode there are no saved points, so the map starts locating instead.
                mapPresenter.startLocating(true)
            }
        }

        binding.btnSubmit.setOnClickListener { onSubmitClicked(it) }

        binding.tvTime.setOnClickListener { openCustomPeriod(it) }

        binding.tvPeriod.setOnClickListener { openPeriodPicker(it) }

        // This runs after refreshDisplay in edit mode and overwrites its period text while keeping
        // the commas: "1,3" shows as "周一,周三" here, where refreshDisplay would show "周一周三".
        if (weekPeriod?.isNotEmpty() == true) {
            if (weekPeriod!!.split(",").size == 7) {
                binding.tvPeriod.text = getString(StringRes.fence_period_every)
            } else {
                binding.tvPeriod.text = weekPeriod!!
                    .replace("1", "周一")
                    .replace("2", "周二")
                    .replace("3", "周三")
                    .replace("4", "周四")
                    .replace("5", "周五")
                    .replace("6", "周六")
                    .replace("7", "周日")
            }
            // Without this loop the week dialog would open with nothing preselected for an
            // existing fence.
            for (week in weekPeriod!!.split(",")) {
                selectedWeeks.add(week)
            }
        }

        // 5. 围栏标题输入框监听
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })

        binding.tvSearch.setOnClickListener { openSearchAddress(it) }
    }

    /**
     * 更新提交按钮状态
     */
    private fun updateSubmitButton() {
        // Only the button's selected look changes; clicks still reach saveFence, which repeats
        // these checks with toasts. For example, two markers with every text field filled still
        // leave the button unselected.
        val markerPoints = mapPresenter.getMarkerPoints()
        // 条件：围栏标题不能为空，且多边形区域至少包含3个点，开始时间和结束时间不能为空
        val isValid = binding.etTitle.text.toString().trim().isNotEmpty()
                && weekPeriod?.isNotEmpty() == true
                && startTime?.isNotEmpty() == true
                && endTime?.isNotEmpty() == true
        if (markerPoints.size == 0) {
            binding.btnSubmit.isSelected = false
            return
        }
        if (markerPoints.size < 3) {
            binding.btnSubmit.isSelected = false
            return
        }
        if (isValid.not()) {
            binding.btnSubmit.isSelected = false
            return
        }
        binding.btnSubmit.isSelected = true
    }

    /**
     * The dialog, its adapter and its listeners are built only on the first call. Later calls
     * re-show the same dialog, so the adapter keeps the selection made earlier.
     */
    fun showWeekDialog() {
        if (weekDialog == null) {
            weekDialog = DialogUtils.createCustomDialog(
                this,
                weekBinding.root,
                false,
                false,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.BOTTOM
            )
            weekDialog?.show()
            weekBinding.tvCancel.setOnClickListener {
                weekDialog?.dismiss()
            }
            val weekAdapter = WeekAdapter(this, selectedWeeks)
            weekBinding.recyclerView.adapter = weekAdapter
            weekBinding.tvEnter.setOnClickListener {
                // Example: a selection of 周一 and 周三 gives toString "[周一, 周三]", so the label reads
                // "周一, 周三" and weekPeriod becomes "1,3" once spaces and brackets are removed.
                selectedWeeks = weekAdapter.selectedItem
                var displayText = selectedWeeks.toString()
                    .replace("[", "")
                    .replace("]", "")
                displayText = displayText.trim()
                if (selectedWeeks.size == 7) {
                    binding.tvPeriod.text = getString(StringRes.fence_period_every)
                } else {
                    binding.tvPeriod.text = displayText
                }
                weekPeriod = selectedWeeks.toString()
                    .replace(" ", "")
                    .replace("[", "")
                    .replace("]", "")
                    .replace("周一", "1")
                    .replace("周二", "2")
                    .replace("周三", "3")
                    .replace("周四", "4")
                    .replace("周五", "5")
                    .replace("周六", "6")
                    .replace("周日", "7")
                weekDialog?.dismiss()
                refreshDisplay()
            }
        } else {
            weekDialog?.show()
        }
    }

    /**
     * Checks run in order: no points, fewer than three points, a blank title, then any missing
     * period or time. Each failure shows its own toast and returns before a request is sent.
     */
    fun saveFence() {
        val markerPoints = mapPresenter.getMarkerPoints()
        if (markerPoints.size == 0) {
            ToastHelper.showRes(StringRes.fence_points_empty)
            return
        }
        if (markerPoints.size < 3) {
            ToastHelper.showRes(StringRes.fence_points_less)
            return
        }
        val title = binding.etTitle.text.toString().trim()
        if (TextChecks.isEmptyText(title)) {
            ToastHelper.showRes(StringRes.fence_title_empty)
            return
        }
        if (weekPeriod.isNullOrEmpty() ||
            startTime.isNullOrEmpty() ||
            endTime.isNullOrEmpty()
        ) {
            ToastHelper.showRes(StringRes.fence_time_empty)
            return
        }

        // fenceId was set only when a Fence extra was present, so a positive value means the fence
        // already exists on the server.
        if (fenceId > 0) {
            Api.fenceEdit(
                this,
                fenceId,
                markerPoints,
                title,
                startTime!!,
                endTime!!,
                weekPeriod!!,
                object : DataBack(act) {
                    // The server message is toasted whatever the code. Only code 0 reports
                    // RESULT_OK to the caller and closes the screen; otherwise the user stays and
                    // can retry.
                    override fun onResult(code: Int, msg: String?): Boolean {
                        ToastHelper.showText(msg)
                        if (code == 0) {
                            setResult(RESULT_OK)
                            finish()
                        }
                        return true
                    }
                })
        } else {
            Api.fenceAdd(
                this,
                markerPoints,
                title,
                startTime!!,
                endTime!!,
                weekPeriod!!,
                object : DataBack(act) {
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
    }

    /**
     * Rebuilds both labels from the fields, then updates the button. The time label changes only
     * when both ends are non-empty. For the period, "1,2" becomes "周一周二", and seven
     * comma-separated entries show the every-day string.
     */
    fun refreshDisplay() {
        if (startTime != null && startTime!!.isNotEmpty() && endTime != null && endTime!!.isNotEmpty()) {
            binding.tvTime.text = "$startTime ~ $endTime"
        }
        if (weekPeriod != null && weekPeriod!!.isNotEmpty()) {
            if (weekPeriod!!.split(",").size == 7) {
                binding.tvPeriod.text = getString(StringRes.fence_period_every)
            } else {
                binding.tvPeriod.text = weekPeriod!!
                    .replace(",", "")
                    .replace("1", "周一")
                    .replace("2", "周二")
                    .replace("3", "周三")
                    .replace("4", "周四")
                    .replace("5", "周五")
                    .replace("6", "周六")
                    .replace("7", "周日")
            }
        }
        updateSubmitButton()
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun showHelp(v: View) {
        ActivityLauncher.open(
            getString(StringRes.sign_location_man),
            AppConfig.fencePage,
            this
        )
    }

    private fun toggleExpand(v: View) {
        binding.expand.toggle()
        // The arrow icon is selected while the panel is collapsed and unselected while it is
        // expanded.
        binding.ivExpand.isSelected = !binding.expand.isExpanded()
    }

    private fun onLayoutInfoClick(v: View) {
        // 仅消费点击事件，不做处理
    }

    private fun onSubmitClicked(v: View) {
        saveFence()
    }

    private fun openCustomPeriod(v: View) {
        val intent = Intent(this, CustomPeriodAct::class.java)
        intent.putExtra("start_time", startTime)
        intent.putExtra("end_time", endTime)
        // The current times are sent under the same "start_time" and "end_time" keys that
        // onActivityResult reads back.
        startActivityForResult(intent, customPeriodRequestCode)
    }

    private fun openPeriodPicker(v: View) {
        showWeekDialog()
    }

    private fun openSearchAddress(v: View) {
        // The search page needs the city reported by the map presenter; until that city is known,
        // a toast is shown and nothing opens.
        if (TextUtils.isEmpty(mapPresenter.getCity())) {
            ToastHelper.showRes(StringRes.city_empty)
            return
        }
        val intent = Intent(act, SearchAddressAct::class.java)
        intent.putExtra("city", mapPresenter.getCity())
        startActivityForResult(intent, searchRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are routed by request code, and only RESULT_OK with a non-null Intent is acted
        // on. A cancelled picker leaves the map and times unchanged.
        if (requestCode == searchRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            val poiInfo = data.getParcelableExtra<PoiInfo>("poiinfo")
            if (poiInfo != null) {
                // 将地图中心移动到搜索的 POI 位置
                MapUtils.moveTo(binding.mapView.map, poiInfo.location)
            }
        } else if (requestCode == customPeriodRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            // A returned intent without these extras sets the fields to null, and refreshDisplay
            // then leaves the old time label as it is.
            startTime = data.getStringExtra("start_time")
            endTime = data.getStringExtra("end_time")
            // Also re-evaluates the submit button, since empty times keep it unselected.
            refreshDisplay()
        }
    }

    override fun onDestroy() {
        // The presenter is released before the activity's own teardown, while onPause and onResume
        // forward to it after super.
        mapPresenter.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapPresenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapPresenter.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its map state into the same bundle after the activity has saved its
        // own state.
        mapPresenter.onSaveInstanceState(outState)
    }
}
