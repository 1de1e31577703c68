/*
 * Shows one school trip for the activity id passed in the intent. Once the map has loaded, it
 * fetches the trip details, draws the trip on the map, and fills the title, the status or
 * countdown line and the teacher line. It then fetches the warning list into a RecyclerView. The
 * countdown is computed from endTimeMillis and refreshed by a time-tick receiver that is
 * registered in onResume and unregistered in onPause, so it only updates while the screen is in
 * the foreground. The map helper is resumed, paused and released in step with the activity
 * lifecycle.
 */
package com.fenlemex.tuding.teacher.map.act

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import util.AppInfo
import util.DateFormatter
import util.Logger
import com.baidu.mapapi.map.BaiduMap
import com.didi.drouter.annotation.Router
import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.map.bean.SchoolTripDetails
import com.fenlemex.tuding.teacher.map.bean.SchoolTripWarn
import com.fenlemex.tuding.teacher.map.databinding.MapActSchoolTripDetailsBinding
import com.fenlemex.tuding.teacher.map.databinding.MapItemSchoolTripWarnBinding
import app.map.StudentMapHelper
import app.picker.ActionItem
import db.ColorRes
import db.DimenRes
import db.IconRes
import db.StringRes
import screen.ConfigHolder

/**
 * 校园出游详情
 */
@Router(scheme = "tuding", host = "router", path = "/map/school/trip")
class SchoolTripDetailsAct : BaseLoadTitleBindingAct<MapActSchoolTripDetailsBinding>() {
    /**
     * Defaults to 0 when the extra is missing, and is sent unchanged to both the details request
     * and the warnings request.
     */
    private var activityId = 0
    private lateinit var mapPresenter: StudentMapHelper
    private val highlightColor = AppInfo.getColor(ColorRes.highlight)
    private val warnAdapter = WarnAdapter()
    /**
     * Stays 0 until a started trip with an end time arrives, and the tick receiver skips updates
     * while it is 0.
     */
    private var endTimeMillis = 0L

    override fun initData() {
        activityId = intent.getIntExtra("activity_id", 0)
        // Details are only requested from the map-loaded callback, so showTrip never runs before
        // the map is ready.
        mapPresenter = StudentMapHelper(this, binding.mapView, BaiduMap.OnMapLoadedCallback {
            loadDetails()
        })
        binding.ivExpand.setOnClickListener {
            binding.expandLayout.toggle()
            // After the toggle, the selected state is the inverse of expanded, so the icon's
            // selected look marks the collapsed state.
            binding.ivExpand.isSelected = !binding.expandLayout.isExpanded()
        }
        val layoutParam = binding.layoutTime.layoutParams as ConstraintLayout.LayoutParams
        // Caps the time layout at the screen height minus a fixed offset.
        layoutParam.matchConstraintMaxHeight = ConfigHolder.getScreenHeight() - AppInfo.getDimen(DimenRes.timeLayoutOffset)
        binding.layoutTime.layoutParams = layoutParam
    }

    private fun showDetails(details: SchoolTripDetails) {
        // Warnings are requested each time details arrive, which is only after a details response
        // with a non-null body.
        loadWarns()
        setTitle(details.truename)
        mapPresenter.showTrip(details)
        // Status 0 shows the not-started label and skips the countdown. Any other status starts
        // the countdown only when end_time is non-empty.
        if (details.status == 0) {
            binding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            binding.tvTime.setTextColor(highlightColor)
            binding.tvTime.text = "未开始"
        } else if (!details.end_time.isNullOrEmpty()){
            ///计算结束时间戳
            endTimeMillis = DateFormatter.getInstance().parseToMillis(details.end_time)
            updateCountdownText()
        }
        val allText = "负责人：${details.teacher_nicknames}"
        val range = SpannableString(allText)
        val span = ForegroundColorSpan(highlightColor)
        // Locates the nicknames after the prefix so that only the names are coloured. The span is
        // skipped when they are not found.
        val startIndex = allText.indexOf(details.teacher_nicknames)
        if (startIndex >= 0) {
            range.setSpan(span, startIndex, startIndex + details.teacher_nicknames.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.tvTeacher.text = range
    }

    private fun loadWarns() {
        Api.getSchoolTripWarns(this, activityId, object : JsonBack<ArrayList<SchoolTripWarn>>() {
            override fun onResult(
                code: Int,
                msg: String?,
                result: ArrayList<SchoolTripWarn>?
            ) {
                // Content is shown whether or not the list is empty.
                loadHelper.showContent()
                if (result.isNullOrEmpty()) {
                    // A null or empty result replaces the list with a single ActionItem adapter
                    // instead of the warning adapter.
                    binding.recyclerWarn.adapter = ActionItem()
                } else {
                    binding.recyclerWarn.adapter = warnAdapter
                    warnAdapter.setList(result)
                }
            }

            override fun onError(response: Response<*>) {
                super.onError(response)
                val errorAction = ActionItem(IconRes.loadError, getString(StringRes.loadFailed))
                // Retry reloads only the warnings, not the details.
                errorAction.setClickListener { loadWarns() }
                binding.recyclerWarn.adapter = errorAction
            }
        })
    }

    private fun loadDetails() {
        Api.getSchoolTripDetails(this, activityId, object : JsonBack<SchoolTripDetails>() {
            override fun onResult(code: Int, msg: String?, result: SchoolTripDetails?) {
                // A null body still shows content, but nothing is filled in.
                loadHelper.showContent()
                if (result != null) {
                    showDetails(result)
                }
            }

            override fun onError(response: Response<*>) {
                super.onError(response)
                loadHelper.showError()
            }

        })
    }

    override fun onResume() {
        super.onResume()
        mapPresenter.resume()
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        // ACTION_TIME_TICK is broadcast once a minute and is only delivered to receivers
        // registered at runtime, which is why it is registered here rather than declared.
        registerReceiver(timeTickReceiver, intentFilter, null, null)
    }

    override fun onPause() {
        // Unregistering here matches the registration in onResume, so the receiver is never
        // registered twice.
        unregisterReceiver(timeTickReceiver)
        super.onPause()
        mapPresenter.pause()
    }

    /**
     * Property initializers run during construction, so this receiver exists before onResume first
     * registers it.
     */
    private val timeTickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_TIME_TICK) {
                Logger.debug("时间戳："+System.currentTimeMillis())
                if (endTimeMillis > 0) {
                    updateCountdownText()
                }
            }
        }
    }

    /**
     * 计算倒计时显示
     */
    private fun updateCountdownText() {
        val showTime = StringBuffer()
        val hours: Int
        val minute : Int
        val nowTimeMillis = System.currentTimeMillis()
        // Integer division truncates. For example, 7,559,900 ms left gives 7559 s, then 125 min,
        // then 2 hours and 5 minutes, shown as "2时5分结束".
        val remainingSeconds = (endTimeMillis - nowTimeMillis) / 1000
        val remainingMinutes = (remainingSeconds / 60).toInt()
        // Once the end time has passed, the method returns without touching tvTime, so the last
        // shown text remains.
        if (endTimeMillis <= nowTimeMillis) {
            return
        } else {
            // Under an hour, only minutes are shown. For example, 45 minutes gives "45分结束".
            if (remainingMinutes >= 60) {
                hours = (remainingMinutes / 60)
                showTime.append(hours)
                showTime.append("时")
            } else { //不足1小时
                hours = 0
            }
            //剩余分钟数
            minute = remainingMinutes - hours * 60
            if (minute >= 0) {
                showTime.append(minute)
                showTime.append("分结束")
            }
            // The numbers are passed as strings so buildDurationText can find them inside the
            // composed text.
            binding.tvTime.text = buildDurationText(showTime.toString(), hours.toString(), minute.toString())
        }
    }

    /**
     * Returns allText with the hour and minute numbers coloured and sized to 16, leaving the unit
     * characters unstyled.
     */
    private fun buildDurationText(allText: String, hour: String, minute: String): SpannableString {
        //小时高亮
        val range = SpannableString(allText)
        val hourSpan = ForegroundColorSpan(highlightColor)
        // With dip set to true, 16 is in density-independent pixels.
        val hourSizeSpan = AbsoluteSizeSpan(16, true)
        // Spans go on each number string where it is followed by its unit in the text.
        val hourStartIndex = allText.indexOf(hour + "时")
        if (hourStartIndex >= 0) {
            range.setSpan(hourSizeSpan, hourStartIndex,
                hourStartIndex + hour.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            range.setSpan(hourSpan, hourStartIndex, hourStartIndex + hour.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Takes the first match of the number followed by its unit. For "12时2分结束" the hour "12"
        // starts at 0 and "2分" starts at 3.
        val minuteStartIndex = allText.indexOf(minute + "分")
        // New span objects are needed, because setting an already attached span on the same
        // Spannable moves it instead of adding a second one.
        val minuteSpan: ForegroundColorSpan = ForegroundColorSpan(highlightColor)
        val minuteSizeSpan: AbsoluteSizeSpan = AbsoluteSizeSpan(16, true)
        if (minuteStartIndex >= 0) {
            range.setSpan(minuteSizeSpan, minuteStartIndex,
                minuteStartIndex + minute.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            range.setSpan(minuteSpan, minuteStartIndex, minuteStartIndex + minute.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return range
    }

    override fun onDestroy() {
        mapPresenter.release()
        super.onDestroy()
    }

    override fun onReload() {

    }

    override fun setTitle(): String {
        return "校园出游详情"
    }


    /**
     * Passed to the base adapter, which calls it to inflate each warning row's binding.
     */
    private object WarnBindingInflater : Function3<LayoutInflater, ViewGroup, Boolean, MapItemSchoolTripWarnBinding> {
        override fun invoke(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            attachToParent: Boolean
        ): MapItemSchoolTripWarnBinding =
            MapItemSchoolTripWarnBinding.inflate(layoutInflater, parent, attachToParent)
    }

    /**
     * Declared inner so that convert can call the activity's getString.
     */
    private inner class WarnAdapter(binderInflater: WarnBindingInflater = WarnBindingInflater)
        : BaseBindingQuickAdapter<SchoolTripWarn, MapItemSchoolTripWarnBinding>(binderInflater) {
        override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: SchoolTripWarn) {
            val itemBinding = holder.getViewBinding<MapItemSchoolTripWarnBinding>()
            itemBinding.tvMsg.text = item.text
            // Formats the warnTime string resource with the warning's actual_at value.
            itemBinding.tvTime.text = getString(StringRes.warnTime, item.actual_at)
        }

    }

}
