/*
 * Shows one student's attendance records as a pull-to-refresh list and reports the returned
 * attendance score back to the host activity. initData wires the refresh listener, adapter and
 * empty view. Each refresh runs onReload, which requests records for the activity's student and
 * time range, then replaces or clears the whole list. The inner adapter colours each row by its
 * status code and hides the timeline line above the first row and below the last.
 */
package com.fenlemex.tuding.teacher.app.frag

import android.os.Bundle
import android.view.View
import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.lib_base.binding.BaseLoadBindingFrag
import com.fenlemex.lib_base.databinding.CommonLayoutItemEmptyBinding
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.app.act.StudentFileAct
import com.fenlemex.tuding.teacher.app.bean.AttendanceFile
import com.fenlemex.tuding.teacher.app.bean.AttendanceRecord
import com.fenlemex.tuding.teacher.app.databinding.AppFragAttendanceFileBinding
import com.fenlemex.tuding.teacher.app.databinding.AppItemAttendanceRecordBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import res.ColorRes
import res.DrawableRes
import res.StringRes
import util.AppInfo

/**
 * 学生考勤档案-考勤信息
 * @ClassName: AttendanceFileFrag
 */
class AttendanceFileFrag : BaseLoadBindingFrag<AppFragAttendanceFileBinding>() {

    /**
     * Set in initData by casting the host activity, so this fragment only works inside
     * StudentFileAct; onReload reads the student id and time range from it on every request.
     */
    lateinit var fileAct: StudentFileAct

    private val colorNormal = AppInfo.getColor(ColorRes.text_normal)
    private val colorWarning = AppInfo.getColor(ColorRes.text_warning)
    private val colorAccent = AppInfo.getColor(ColorRes.text_accent)

    private val adapter = AttendanceAdapter()

    override fun initData() {
        fileAct = getActivity() as StudentFileAct

        binding.refreshRecyclerView.setRefreshListener { onRefresh(it) }
        binding.refreshRecyclerView.setAdapter(adapter)

        val emptyBinding = CommonLayoutItemEmptyBinding.inflate(layoutInflater)
        emptyBinding.tvEmpty.setText(StringRes.empty_data)
        // The adapter shows this view whenever its list is empty, including after onReload clears
        // it.
        adapter.setEmptyView(emptyBinding.getRoot())
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        onReload()
    }

    /**
     * There is no paging here: each successful reply either replaces all rows or empties the list.
     */
    override fun onReload() {
        // No student yet (the file opened from the tile): nothing to ask for until the filter picks one.
        if (fileAct.studentId == 0) { binding.refreshRecyclerView.finishRefresh(); return }
        Api.getStudentAttendance(this, fileAct.studentId, fileAct.startTime, fileAct.endTime, object : JsonBack<AttendanceFile?>() {

            override fun onResult(code: Int, msg: String?, result: AttendanceFile?) {
                // Runs even when the result is null, so an empty reply shows the empty view
                // instead of the error page.
                loadHelper.showContent()

                if (null != result) {
                    // The score is stored on the activity and passed to updateScore with index 0;
                    // HealthFileFrag uses index 1.
                    fileAct.attendanceScore = result.score
                    fileAct.updateScore(0, result.score)
                }

                if (null == result || null == result.data || result.data.isEmpty()) {
                    // The backing list is cleared directly, so a full notify follows to redraw the
                    // list and let the empty view appear.
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.setList(result.data)
                }
            }

            override fun onError(response: Response<*>) {
                super.onError(response)
                loadHelper.showError()
            }

            // Runs after either onResult or onError, so the refresh spinner stops in both cases.
            override fun onFinish() {
                super.onFinish()
                binding.refreshRecyclerView.finishRefresh()
            }
        })
    }

    fun autoRefresh() {
        binding.refreshRecyclerView.autoRefresh()
    }

    /**
     * 学生考勤列表Adapter
     */
    private inner class AttendanceAdapter : BaseBindingQuickAdapter<AttendanceRecord, AppItemAttendanceRecordBinding>(AppItemAttendanceRecordBinding::inflate) {

        override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, bean: AttendanceRecord) {
            bindItem(holder, bean)
        }

        fun bindItem(holder: BaseBindingQuickAdapter.BaseBindingHolder, bean: AttendanceRecord) {
            val binding = holder.getViewBinding<AppItemAttendanceRecordBinding>()
            // Status 1 and unknown codes show as normal. 2 shows the abnormal text in the normal
            // colour. 3 shows it with the warning dot and colour. 4 shows the special text in the
            // accent colour.
            when (bean.status) {
                1 -> {
                    binding.viewStatus.setBackgroundResource(DrawableRes.status_normal)
                    binding.tvStatusName.setText(StringRes.attendance_normal)
                    binding.tvStatusName.setTextColor(colorNormal)
                }
                2 -> {
                    binding.viewStatus.setBackgroundResource(DrawableRes.status_normal)
                    binding.tvStatusName.setText(StringRes.attendance_abnormal)
                    binding.tvStatusName.setTextColor(colorNormal)
                }
                3 -> {
                    binding.viewStatus.setBackgroundResource(DrawableRes.status_warning)
                    binding.tvStatusName.setText(StringRes.attendance_abnormal)
                    binding.tvStatusName.setTextColor(colorWarning)
                }
                4 -> {
                    binding.viewStatus.setBackgroundResource(DrawableRes.status_normal)
                    binding.tvStatusName.setText(StringRes.attendance_special)
                    binding.tvStatusName.setTextColor(colorAccent)
                }
                else -> {
                    binding.viewStatus.setBackgroundResource(DrawableRes.status_normal)
                    binding.tvStatusName.setText(StringRes.attendance_normal)
                    binding.tvStatusName.setTextColor(colorNormal)
                }
            }

            binding.tvTime.setText(bean.attence_time)

            // Checked on every bind so the lines join into one timeline: with 3 rows, row 0 hides
            // its top line, row 2 hides its bottom line and row 1 shows both.
            if (holder.layoutPosition == 0) {
                binding.lineTop.setVisibility(View.GONE)
            } else {
                binding.lineTop.setVisibility(View.VISIBLE)
            }

            if (holder.layoutPosition == data.size - 1) {
                binding.lineBottom.setVisibility(View.GONE)
            } else {
                binding.lineBottom.setVisibility(View.VISIBLE)
            }
        }
    }

    companion object {

        /**
         * The Bundle stays empty; the student and date range come from the host activity.
         */
        fun newInstance(): AttendanceFileFrag {
            val args = Bundle()
            val fragment = AttendanceFileFrag()
            fragment.setArguments(args)
            return fragment
        }
    }
}
