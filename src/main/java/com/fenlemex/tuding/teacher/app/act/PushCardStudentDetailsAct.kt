package com.fenlemex.tuding.teacher.app.act

import app.picker.ActionItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter2
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.app.bean.PushCardStudentDetails
import com.fenlemex.tuding.teacher.app.bean.StudentSkipRecord
import com.fenlemex.tuding.teacher.app.databinding.AppActPushCardStudentBinding
import com.fenlemex.tuding.teacher.app.databinding.AppItemPushCardStudentSkipBinding
import app.common.CommonUtils

/**
 * 老师查看某个学生某天的打卡详情。
 */
class PushCardStudentDetailsAct : BaseLoadTitleBindingAct<AppActPushCardStudentBinding>() {

    private var pushCardId = 0
    private var studentId = 0
    private var date = ""

    private val skipAdapter = SkipRecordAdapter(AppItemPushCardStudentSkipBinding::inflate)

    override fun initData() {
        // getIntExtra falls back to 0, so 0 is treated as a missing id. The date falls back to an
        // empty string and is sent without a check.
        pushCardId = intent.getIntExtra("push_card_id", 0)
        studentId = intent.getIntExtra("student_id", 0)
        date = intent.getStringExtra("push_card_date") ?: ""
        if (pushCardId == 0 || studentId == 0) {
            loadEmpty("数据错误")
            return
        }
        loadSkeleton()
    }

    override fun onReload() {
        loadDetails()
    }

    override fun setTitle() = "学生打卡详情"

    private fun loadDetails() {
        Api.getPushCardStudentDetails(
            this,
            pushCardId,
            studentId,
            date,
            object : JsonBack<PushCardStudentDetails>() {
                override fun onResult(code: Int, msg: String?, data: PushCardStudentDetails?) {
                    showDetails(data)
                }
            }
        )
    }

    private fun showDetails(details: PushCardStudentDetails?) {
        if (details == null) {
            loadEmpty("暂无数据")
            return
        }
        loadContent()
        // The view names do not match what they show. tvTime gets the creation time, tvIssueTime
        // gets the content, tvClassName gets the date range, and the status view is hidden.
        binding.layoutItem.tvTime.text = "发布时间：" + details.create_at
        binding.layoutItem.tvTitle.text = details.title
        binding.layoutItem.tvIssueTime.text = details.content
        binding.layoutItem.tvFrequencyName.text = when (details.week_days) {
            3 -> "周末"
            2 -> "工作日"
            else -> "每天"
        }

        binding.layoutItem.tvClassName.text = formatDateRange(details.started, details.ended)
        binding.layoutItem.tvStatus.visibility = View.GONE

        val skips: List<StudentSkipRecord>? = details.data
        // The adapter is replaced on each call, so a placeholder left from an earlier empty result
        // does not stay once records arrive.
        if (skips.isNullOrEmpty()) {
            binding.rvSkipRecord.setAdapter(
                ActionItem("暂无跳绳打卡记录"))
        } else {
            skipAdapter.setList(skips)
            binding.rvSkipRecord.setAdapter(skipAdapter)
        }
    }

    private fun formatDateRange(started: String, ended: String): String {
        // If either end is empty, the raw values are joined, e.g. "" and "x" give "--x". Both ends
        // go through resolveCachedPath only when isSameCachedValue holds for them.
        if (started.isEmpty() || ended.isEmpty()) {
            return "$started--$ended"
        }
        return if (CommonUtils.isSameCachedValue(started, ended)) {
            CommonUtils.resolveCachedPath(started) + "--" + CommonUtils.resolveCachedPath(ended)
        } else {
            "$started--$ended"
        }
    }

    class SkipRecordAdapter(
        inflate: (LayoutInflater, ViewGroup?, Boolean) -> AppItemPushCardStudentSkipBinding
    ) : BaseBindingQuickAdapter2<StudentSkipRecord, AppItemPushCardStudentSkipBinding>(inflate) {
        override fun convert(itemBinding: AppItemPushCardStudentSkipBinding, item: StudentSkipRecord, position: Int) {
            itemBinding.tvPushCardTime.text = CommonUtils.resolveCachedText(item.actual_skip_created)
            itemBinding.tvCount.text = item.actual_skip_num.toString()
            itemBinding.tvSkipTime.text = item.actualSkipTime
        }
    }
}
