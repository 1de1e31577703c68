/*
 * Shows the alarms of one safety type, fence, water or SOS, grouped by class, and the affected
 * students of a class in a popup. onReload fetches a summary, and showSummary fills the header and
 * builds either a class list or a single message row when the total count is zero. Each class row
 * can open ClassDialog with the category worked out from type, or call loadStudents, which passes
 * a non-empty student list to showClassStudents. The student dialog and its binding are created
 * once by initDialog and then reused, with a new adapter filled on each call.
 */
package com.fenlemex.tuding.teacher.home.frag

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.lib_base.binding.BaseLoadBindingFrag
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.lib_base.loading.SkeletonListAdapter
import com.fenlemex.tuding.teacher.home.bean.SafetyClass
import com.fenlemex.tuding.teacher.home.bean.SafetyLiveDetails
import com.fenlemex.tuding.teacher.home.bean.SafetyStudent
import com.fenlemex.tuding.teacher.home.databinding.HomeDialogSafetyStudentBinding
import com.fenlemex.tuding.teacher.home.databinding.HomeFragSafetyLiveBinding
import com.fenlemex.tuding.teacher.home.databinding.HomeItemSafetyLiveClassBinding
import com.fenlemex.tuding.teacher.home.databinding.HomeLayoutItemAttendanceStudentBinding
import toast.ToastHelper
import app.picker.ActionItem
import state.LoadState
import app.common.DialogUtils
import app.common.SpanHighlighter
import res.HomeLayoutIds
import res.StringRes
import app.home.list.AttendanceStudentAdapter
import remind.ClassDialog
import app.dialog.CallDialog

class SafetyLiveFrag : BaseLoadBindingFrag<HomeFragSafetyLiveBinding>() {
    /**
     * Type 1 is fence, 2 is water, and any other value is treated as SOS by every when and if
     * branch below.
     */
    private var type = 1
    // Category passed to the class dialog: 7 fence, 8 water, 9 SOS
    private var category = 7
    /**
     * Assigned only in initDialog; showClassStudents calls initDialog while dialog is still null,
     * so the binding exists before it is read.
     */
    private lateinit var dialogBinding: HomeDialogSafetyStudentBinding
    private var dialog: Dialog? = null
    /**
     * Highlight colour for the count inside each class row.
     */
    private val textColor = Color.parseColor("#111111")

    override fun initData() {
        // requireArguments throws when there are no arguments, so the fragment has to be built
        // through newInstance.
        type = requireArguments().getInt("type")
        // Type 3 maps to category 9; any type other than 1 or 2 also gives 9.
        category = when (type) {
            1 -> 7
            2 -> 8
            else -> 9
        }
        loadHelper.register(LoadState.SKELETON, SkeletonListAdapter(HomeLayoutIds.skeleton_safety_class_item, 6))
        // The summary is not paged, so only pull-to-refresh is enabled, and it simply runs
        // onReload again.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { onReload() }
    }

    override fun onReload() {
        // Every reload, pull-to-refresh included, switches to the loading state first.
        loadHelper.showLoading()
        Api.getSafetyLive(this, type, object : JsonBack<SafetyLiveDetails?>() {
            override fun onResult(ret: Int, msg: String?, data: SafetyLiveDetails?) {
                if (data == null) loadHelper.showEmpty() else {
                    loadHelper.showContent()
                    showSummary(data)
                }
            }

            override fun onError(response: Response<*>) {
                super.onError(response)
                loadHelper.showError()
            }

            override fun onFinish() {
                super.onFinish()
                binding.refreshLayout.finishRefresh()
            }
        })
    }

    fun showSummary(data: SafetyLiveDetails) {
        binding.apply {
            tvTypeTitle.text = when (type) {
                1 -> getString(StringRes.fence_alarm)
                2 -> getString(StringRes.water_alarm)
                else -> getString(StringRes.sos_alarm)
            }
            // The number within the formatted count text is resized to 24: with total_count 5, the
            // "5" in the text is enlarged.
            tvCount.text = SpanHighlighter.resize(getString(StringRes.alarm_count, data.total_count), data.total_count.toString(), 24)
        }
        if (data.total_count > 0) {
            // A new adapter is built for every summary, which replaces any previous class list.
            binding.recyclerView.adapter = object : BaseBindingQuickAdapter<SafetyClass, HomeItemSafetyLiveClassBinding>(HomeItemSafetyLiveClassBinding::inflate) {
                override fun convert(holder: BaseBindingHolder, item: SafetyClass) {
                    holder.getViewBinding<HomeItemSafetyLiveClassBinding>().apply {
                        tvClassName.text = item.class_truename
                        tvAdminName.text = getString(StringRes.admin_teacher, item.admin_teacher_nickname)
                        tvNum.text = SpanHighlighter.colorizeAndResize(getString(StringRes.alarm_count, item.count), item.count.toString(), textColor, 24)
                        // activity!! requires the fragment to be attached when the button is
                        // tapped.
                        tvDing.setOnClickListener { ClassDialog.show(activity!!, layoutInflater, category, item.class_id) }
                        ivMore.setOnClickListener { loadStudents(item.class_truename, item.class_id) }
                    }
                }
            }.apply { setList(data.list) }
        } else {
            // With no alarms, the list becomes a single message row chosen by type.
            binding.recyclerView.adapter = ActionItem(if (type == 1) "今天没有围栏预警哟～" else if (type == 2) "今天没有水域预警哟～" else "今天没有SOS告警哟～")
        }
    }

    fun loadStudents(className: String, classId: Int) {
        Api.getSafetyLiveStudent(this, classId, type, object : JsonBack<ArrayList<SafetyStudent>?>(activity) {
            override fun onResult(ret: Int, msg: String?, data: ArrayList<SafetyStudent>?) {
                // An empty or null student list shows the server message as a toast instead of
                // opening the dialog.
                if (data.isNullOrEmpty()) ToastHelper.show(msg) else showClassStudents(className, data)
            }
        })
    }

    private fun showClassStudents(className: String, data: ArrayList<SafetyStudent>) {
        // The first call builds the dialog and later calls show the existing one again.
        if (dialog == null) initDialog() else dialog!!.show()
        dialogBinding.apply {
            tvClassName.text = className
            tvTypeName.text = if (type == 1) "围栏预警明细" else if (type == 2) "水域预警明细" else "SOS告警明细"
        }
        // A new adapter is made for each call and replaces the dialog's previous one; items are
        // cast to SafetyStudent.
        val adapter = object : AttendanceStudentAdapter() {
            override fun convert(holder: BaseBindingHolder, item: Any) {
                item as SafetyStudent
                holder.getViewBinding<HomeLayoutItemAttendanceStudentBinding>().apply {
                    tvStudentName.text = item.student_truename
                    tvParentName.text = getString(StringRes.parent_name, item.parent_nickname)
                    val sb = StringBuilder()
                    // The alarm time is added only when it is present and non-empty, and the
                    // address follows on a new line only when it is present and non-empty. With no
                    // time but an address, the text starts with a line break.
                    item.actual_at?.let {
                        if (it.isNotEmpty()) sb.append(getString(StringRes.alarm_time, it))
                    }
                    item.address?.let {
                        if (it.isNotEmpty()) sb.append("\n").append(getString(StringRes.alarm_address, item.address))
                    }
                    tvContent.text = sb
                    // The leave status view from the shared attendance row layout is hidden for
                    // alarm rows.
                    tvAskLeaveStatus.visibility = View.GONE
                    tvContactParent.setOnClickListener {
                        CallDialog.showCallDialog(
                            activity!!,
                            layoutInflater,
                            item.parent_nickname,
                            item.parent_mobile
                        )
                    }
                }
            }
        }
        // The empty view shows when the list has no students.
        adapter.setEmptyView(HomeLayoutIds.empty_view)
        dialogBinding.recyclerView.setAdapter(adapter)
        adapter.setList(data)
    }

    private fun initDialog() {
        dialogBinding = HomeDialogSafetyStudentBinding.inflate(layoutInflater)
        dialog = DialogUtils.createViewDialog(requireContext(), dialogBinding.getRoot())
        // Closing only dismisses the dialog, so dialog stays non-null and is reused by later
        // calls.
        dialogBinding.ivClose.setOnClickListener { dialog?.dismiss() }
    }

    companion object {
        /**
         * Stores type in the arguments that initData reads with requireArguments.
         */
        fun newInstance(type: Int): SafetyLiveFrag {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = SafetyLiveFrag()
            fragment.arguments = args
            return fragment
        }
    }
}
