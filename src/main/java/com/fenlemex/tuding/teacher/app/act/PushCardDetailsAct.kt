/*
 * Shows one clock-in task and its per-day records. The task id comes from the intent. Fetching
 * runs in onReload and fills a header with time, title, frequency, period and status, followed by
 * a list of day rows. Each day row builds its own student adapter and a two-tab indicator; the tab
 * listener swaps that adapter between the checked-in and not-checked-in lists. Tapping a student
 * opens the per-student detail screen through SkipStudentAdapter, which reads pushCardId from
 * here.
 */
package com.fenlemex.tuding.teacher.app.act

import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter2
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.app.bean.InnerDetails
import com.fenlemex.tuding.teacher.app.bean.PushCardDetails
import com.fenlemex.tuding.teacher.app.databinding.AppActPushCardDetailsBinding
import com.fenlemex.tuding.teacher.app.databinding.AppItemPushCardDetailsBinding
import util.AppInfo
import app.common.CommonUtils
import app.common.SpanHighlighter
import app.common.TabIndicatorBinder
import res.ColorRes
import res.LayoutIds
import res.StringRes

class PushCardDetailsAct : BaseLoadTitleBindingAct<AppActPushCardDetailsBinding>() {

    /**
     * Public so SkipStudentAdapter can forward it to the student detail screen; 0 means the extra
     * was missing.
     */
    var pushCardId: Int = 0
    /**
     * Resolved once at construction and reused to highlight the count in every record row.
     */
    private val themeColor = AppInfo.getColor(ColorRes.highlight)

    /**
     * If either bound is empty, both are joined unchanged, e.g. "" and "X" give "--X". The
     * resolveCachedPath form is used only when CommonUtils.isSameCachedValue holds for the pair.
     */
    fun formatPeriod(startTime: String, endTime: String): String {
        if (startTime.isEmpty() || endTime.isEmpty()) return "$startTime--$endTime"
        return if (CommonUtils.isSameCachedValue(startTime, endTime)) {
            "${CommonUtils.resolveCachedPath(startTime)}--${CommonUtils.resolveCachedPath(endTime)}"
        } else {
            "$startTime--$endTime"
        }
    }

    override fun initData() {
        pushCardId = intent.getIntExtra("push_card_id", 0)
        // With no id, the empty state is shown and no skeleton is loaded, so no request is made.
        if (pushCardId == 0) {
            loadEmpty("数据错误")
            return
        }
        binding.layoutItem.tvClassNameDesc.setText("打卡周期")
        loadSkeleton()
    }

    override fun onReload() {
        loadDetails()
    }

    private fun loadDetails() {
        Api.getPushCardDetails(this, pushCardId, object : JsonBack<PushCardDetails>() {
            override fun onResult(code: Int, msg: String?, data: PushCardDetails?) {
                onDetailsLoaded(data)
            }
        })
    }

    private fun onDetailsLoaded(data: PushCardDetails?) {
        bindDetails(data)
    }

    private fun bindDetails(data: PushCardDetails?) {
        // A failed request also arrives here with null data, so errors and empty results both end
        // in the empty state.
        if (data == null) {
            loadEmpty("暂无数据")
            return
        }
        loadContent()
        binding.layoutItem.tvTime.setText("发布时间：" + data.create_at)
        binding.layoutItem.tvTitle.setText(data.title)
        binding.layoutItem.tvIssueTime.setText(data.content)
        // Week-day code 3 and code 2 each get their own label; any other value, including unknown
        // ones, falls back to the every-day label.
        binding.layoutItem.tvFrequencyName.setText(
            if (data.week_days == 3) "周末" else if (data.week_days == 2) "工作日" else "每天"
        )
        binding.layoutItem.tvClassName.setText(formatPeriod(data.started, data.ended))
        // Only status 1 marks the view as selected; any status other than 1 or 2 shows the
        // not-started label.
        when (data.status) {
            2 -> {
                binding.layoutItem.tvStatus.setText("已结束")
                binding.layoutItem.tvStatus.isSelected = false
            }
            1 -> {
                binding.layoutItem.tvStatus.setText("进行中")
                binding.layoutItem.tvStatus.isSelected = true
            }
            else -> {
                binding.layoutItem.tvStatus.setText("未开始")
                binding.layoutItem.tvStatus.isSelected = false
            }
        }
        binding.rvRecord.setAdapter(recordAdapter)
        recordAdapter.setList(data.data)
    }

    override fun setTitle(): String {
        return getString(StringRes.pushCardDetailsTitle)
    }

    private val recordAdapter: BaseBindingQuickAdapter2<InnerDetails, AppItemPushCardDetailsBinding> =
        object : BaseBindingQuickAdapter2<InnerDetails, AppItemPushCardDetailsBinding>(
            ItemBindingInflater
        ) {
            override fun convert(
                itemBinding: AppItemPushCardDetailsBinding,
                item: InnerDetails,
                position: Int
            ) {
                itemBinding.tvDate.setText(item.day)
                // Shows checked-in over total, e.g. 12 of 40 gives "12/40"; the checked-in count
                // and the theme color go to SpanHighlighter.
                val proportionText = "${item.getSkipCount()}/${item.student_total}"
                itemBinding.tvProportion.setText(
                    SpanHighlighter.colorize(proportionText, item.getSkipCount(), themeColor)
                )
                itemBinding.tvTotal.setText(item.getAllCount())
                itemBinding.tvAvg.setText(item.getAvgCount())

                itemBinding.tvDate.setOnClickListener {
                    itemBinding.expandLayout.toggle()
                }

                // Set on every bind, so only the first day starts expanded, and a row toggled by
                // hand is reset whenever it is rebound.
                itemBinding.expandLayout.setExpanded(position == 0)

                // A fresh adapter is made per bind and starts on the checked-in list, which
                // matches tab 0 in SkipTabListener.
                val studentAdapter = SkipStudentAdapter(this@PushCardDetailsAct, item, StudentBindingInflater)
                itemBinding.rvStudent.setAdapter(studentAdapter)
                studentAdapter.setEmptyView(LayoutIds.emptyLayout)
                studentAdapter.setList(item.skip_student)

                val tabTitles = arrayListOf<String>()
                // Tab order must match SkipTabListener: index 0 means checked in and index 1 means
                // not checked in.
                tabTitles.add("已打卡 (" + item.getSkipCountStudent() + ")")
                tabTitles.add("未打卡 (" + item.getNotSkipCountStudent() + ")")

                TabIndicatorBinder.bindIndicatorWithSelector(
                    this@PushCardDetailsAct,
                    itemBinding.magicIndicator,
                    tabTitles,
                    SkipTabListener(studentAdapter, item)
                )
            }
        }
}
