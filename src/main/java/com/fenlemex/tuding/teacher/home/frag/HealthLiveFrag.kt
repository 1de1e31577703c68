/*
 * Shows the health monitoring page for one measurement type, chosen by an integer argument: 1
 * temperature, 2 heart rate, 3 blood pressure, anything else sport. The flow runs from onReload,
 * which fetches the day's summary, to renderDetails, which fills an abnormal class list and a
 * normal class list. Tapping a class row calls loadStudents, which fetches that class's students
 * for the chosen list and passes them to showStudentDialog. The type must be set through create,
 * because initData reads it, and dialogType is derived from it, before any request is made. The
 * student dialog and its binding are built once and reused for later taps.
 */
package com.fenlemex.tuding.teacher.home.frag

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.home.list.AttendanceStudentAdapter
import app.dialog.CallDialog
import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.lib_base.binding.BaseLoadBindingFrag
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.lib_base.loading.SkeletonListAdapter
import com.fenlemex.tuding.teacher.home.bean.HealthClass
import com.fenlemex.tuding.teacher.home.bean.HealthLiveDetails
import com.fenlemex.tuding.teacher.home.bean.HealthStudent
import com.fenlemex.tuding.teacher.home.databinding.HomeDialogSafetyStudentBinding
import com.fenlemex.tuding.teacher.home.databinding.HomeFragHealthLiveBinding
import com.fenlemex.tuding.teacher.home.databinding.HomeItemSafetyLiveClassBinding
import com.fenlemex.tuding.teacher.home.databinding.HomeLayoutItemAttendanceStudentBinding
import app.common.DialogUtils
import app.common.SpanHighlighter
import remind.ClassDialog
import res.DrawableRes
import res.HomeLayoutIds
import res.StringRes
import router.ActivityLauncher
import state.LoadState
import toast.ToastHelper
import util.AppInfo
import app.picker.ActionItem

/**
 * The fragment keeps two fields that control its behaviour: type, which is read from the arguments
 * in initData and picks titles, messages and request parameters, and dialogType, which is derived
 * from type and used by the class reminder buttons.
 */
class HealthLiveFrag : BaseLoadBindingFrag<HomeFragHealthLiveBinding>() {
    /**
     * This is only assigned in initDialog, which runs on the first showStudentDialog call; reading
     * it before then throws UninitializedPropertyAccessException.
     */
    lateinit var dialogBinding: HomeDialogSafetyStudentBinding
    /**
     * The dialog stays null until the first student list arrives, and after that the same instance
     * is dismissed and shown again.
     */
    var dialog: Dialog? = null

    // 1 temperature, 2 heart rate, 3 blood pressure, 4 exercise
    var type = 1

    /**
     * The method rebuilds both lists on every refresh. Each list gets either a new class adapter
     * or an ActionItem placeholder, chosen by its count field rather than by the list's size. Type
     * values other than 1, 2 and 3 fall into the sport texts here.
     */
    fun renderDetails(details: HealthLiveDetails) {
        when (type) {
            1 -> {
                binding.tvTypeTitle.text = getString(StringRes.temperature_abnormal)
                binding.tvTypeTitleNormal.text = getString(StringRes.temperature_normal)
            }
            2 -> {
                binding.tvTypeTitle.text = getString(StringRes.heart_rate_abnormal)
                binding.tvTypeTitleNormal.text = getString(StringRes.heart_rate_normal)
            }
            3 -> {
                binding.tvTypeTitle.text = getString(StringRes.blood_pressure_abnormal)
                binding.tvTypeTitleNormal.text = getString(StringRes.blood_pressure_normal)
            }
            else -> {
                binding.tvTypeTitle.text = getString(StringRes.sport_unqualified)
                binding.tvTypeTitleNormal.text = getString(StringRes.sport_qualified)
            }
        }
        binding.tvCount.apply {
            // The count number inside the formatted people_count text is located by its string
            // form and resized to 24. For example, an abnormal_total_count of 3 enlarges the "3"
            // in the formatted text.
            val text = getString(StringRes.people_count, details.abnormal_total_count)
            setText(
                SpanHighlighter.resize(
                    text,
                    details.abnormal_total_count.toString(),
                    24
                )
            )
        }
        binding.tvCountNormal.apply {
            val text = getString(StringRes.people_count, details.total_count)
            setText(
                SpanHighlighter.resize(
                    text,
                    details.total_count.toString(),
                    24
                )
            )
        }
        // The branch is chosen by abnormal_total_count, but the rows come from abnormal_list.
        if (details.abnormal_total_count > 0) {
            binding.recyclerView.apply {
                // A fresh anonymous adapter is created on each render. Its rows ask for the
                // abnormal students, using flag 2.
                val adapter = object : BaseBindingQuickAdapter<HealthClass, HomeItemSafetyLiveClassBinding>(
                    HomeItemSafetyLiveClassBinding::inflate
                ) {
                    override fun convert(
                        holder: BaseBindingHolder,
                        item: HealthClass
                    ) {
                        holder.getViewBinding<HomeItemSafetyLiveClassBinding>().apply {
                            tvClassName.text = item.class_truename
                            tvAdminName.text = getString(
                                StringRes.class_admin_format,
                                item.admin_teacher_nickname
                            )
                            // Each class's count is enlarged like the header counts and is also
                            // tinted with textColor.
                            tvNum.setText(
                                SpanHighlighter.colorizeAndResize(
                                    getString(StringRes.people_count, item.count),
                                    item.count.toString(),
                                    textColor,
                                    24
                                )
                            )
                            tvDing.apply {
                                setOnClickListener {
                                    // This passes the dialogType fixed in initData and the row's
                                    // class id. activity!! throws if the fragment is detached when
                                    // the button is tapped.
                                    ClassDialog.showClassDialog(
                                        activity = activity!!,
                                        layoutInflater = layoutInflater,
                                        type = dialogType,
                                        classId = item.class_id
                                    )
                                }
                            }
                        }
                        holder.itemView.setOnClickListener {
                            // A tap anywhere on the row fetches this class's abnormal students,
                            // and the dialog only opens if the result is non-empty.
                            loadStudents(item.class_truename, item.class_id, 2)
                        }
                    }
                }
                this.adapter = adapter
                adapter.setList(details.abnormal_list)
            }
        } else {
            binding.recyclerView.apply {
                // When the abnormal count is zero, the list shows a single placeholder whose
                // message depends on type. The sport message refers to the previous day rather
                // than today.
                val adapter = ActionItem(
                    when (type) {
                        1 -> {
                            "今天没有体温异常哟～"
                        }
                        2 -> {
                            "今天没有心率异常哟～"
                        }
                        3 -> {
                            "今天没有血压异常哟～"
                        }
                        else -> {
                            "昨天没有运动未达标哟～"
                        }
                    },
                    AppInfo.dp2px(200F)
                )
                this.adapter = adapter
            }
        }
        // The normal list is chosen by total_count, which is the same value shown in
        // tvCountNormal.
        if (details.total_count > 0) {
            binding.recyclerViewNormal.apply {
                val adapter = object :
                    BaseBindingQuickAdapter<HealthClass, HomeItemSafetyLiveClassBinding>(
                        HomeItemSafetyLiveClassBinding::inflate
                    ) {
                    override fun convert(
                        holder: BaseBindingHolder,
                        item: HealthClass
                    ) {
                        holder.getViewBinding<HomeItemSafetyLiveClassBinding>().run {
                            // INVISIBLE rather than GONE keeps the reminder area's space, so
                            // normal rows keep the same layout as abnormal rows.
                            layoutDing.visibility = View.INVISIBLE
                            tvClassName.text = item.class_truename
                            tvAdminName.text = getString(
                                StringRes.class_admin_format,
                                item.admin_teacher_nickname
                            )
                            tvNum.setText(
                                SpanHighlighter.colorizeAndResize(
                                    getString(StringRes.people_count, item.count),
                                    item.count.toString(),
                                    textColor,
                                    24
                                )
                            )
                            tvDing.apply {
                                setOnClickListener {
                                    ClassDialog.showClassDialog(
                                        activity = activity!!,
                                        layoutInflater = layoutInflater,
                                        type = dialogType,
                                        classId = item.class_id
                                    )
                                }
                            }
                        }
                        holder.itemView.setOnClickListener {
                            // Flag 1 requests the normal students for this class.
                            loadStudents(item.class_truename, item.class_id, 1)
                        }
                    }
                }
                this.adapter = adapter
                adapter.setList(details.list)
            }
        } else {
            binding.recyclerViewNormal.apply {
                val adapter = ActionItem(
                    when (type) {
                        1 -> {
                            "今天没有体温数据哟～"
                        }
                        2 -> {
                            "今天没有心率数据哟～"
                        }
                        3 -> {
                            "今天没有血压数据哟～"
                        }
                        else -> {
                            "昨天没有运动达标哟～"
                        }
                    },
                    AppInfo.dp2px(200F)
                )
                this.adapter = adapter
            }
        }
        // setOnClickListener replaces the previous listener, so re-rendering does not stack
        // handlers. The label and selected state are read after the toggle, so they show the new
        // state.
        binding.tvExpand.setOnClickListener {
            binding.expandLayout.toggle()
            if (binding.expandLayout.isExpanded) {
                binding.tvExpand.setText(StringRes.collapse)
                binding.tvExpand.isSelected = true
            } else {
                binding.tvExpand.setText(StringRes.expand)
                binding.tvExpand.isSelected = false
            }
        }
        binding.tvExpandNormal.setOnClickListener {
            binding.expandLayoutNormal.toggle()
            if (binding.expandLayoutNormal.isExpanded) {
                binding.tvExpandNormal.setText(StringRes.collapse)
                binding.tvExpandNormal.isSelected = true
            } else {
                binding.tvExpandNormal.setText(StringRes.expand)
                binding.tvExpandNormal.isSelected = false
            }
        }
    }

    /**
     * The close button only dismisses the dialog, so the dialog and its binding stay available for
     * the next showStudentDialog call.
     */
    private fun initDialog() {
        dialogBinding = HomeDialogSafetyStudentBinding.inflate(layoutInflater)
        dialog = DialogUtils.createViewDialog(requireContext(), dialogBinding.root)
        dialogBinding.ivClose.setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * The method fills the shared dialog with one class's students. The header shows the class
     * name and a title built from type and flag, and a new adapter replaces the previous list.
     */
    fun showStudentDialog(
        className: String,
        flag: Int,
        students: ArrayList<HealthStudent>,
    ) {
        // On the first call the dialog is built by initDialog, and show() is not called here.
        // Later calls reuse the dialog and call show().
        if (dialog == null) {
            initDialog()
        } else {
            dialog?.show()
        }
        dialogBinding.tvClassName.text = className
        // dingType is sent to the student detail screen. Types 1 and other values map to 1, types
        // 2 and 3 both map to 4, and type 4 maps to 2.
        val dingType: Int
        val typeName: String
        when (type) {
            1 -> {
                typeName = "体温"
                dingType = 1
            }
            2 -> {
                typeName = "心率"
                dingType = 4
            }
            3 -> {
                typeName = "血压"
                dingType = 4
            }
            4 -> {
                typeName = "运动"
                dingType = 2
            }
            else -> {
                typeName = "体温"
                dingType = 1
            }
        }

        // Flag 2 selects the abnormal word and any other flag selects the normal word, with sport
        // using its own pair. For example, type 2 with flag 2 gives "心率" + "异常" + "明细".
        dialogBinding.tvTypeName.text = typeName + (when (flag) {
            2 -> if (type == 4) "未达标" else "异常"
            else -> if (type == 4) "达标" else "正常"
        }) + "明细"
        val adapter = object :
            AttendanceStudentAdapter() {
            override fun convert(
                holder: BaseBindingQuickAdapter.BaseBindingHolder,
                item: Any
            ) {
                // The base adapter hands items over as Any. The cast holds because students is an
                // ArrayList<HealthStudent>, and any other item type would throw
                // ClassCastException.
                item as HealthStudent
                holder.getViewBinding<HomeLayoutItemAttendanceStudentBinding>()
                    .run {
                        tvStudentName.text = item.student_truename
                        tvParentName.text = getString(
                            StringRes.parent_name_format,
                            item.parent_nickname
                        )
                        tvContent.text = getString(StringRes.measure_time_format, item.meas_time)
                        tvAskLeaveStatus.setTextColor(Color.WHITE)
                        tvAskLeaveStatus.setBackgroundResource(DrawableRes.bg_status)
                        // Only temperature and sport wrap meas_value in a format string. Heart
                        // rate and blood pressure show the raw value, and unknown types use the
                        // sport format.
                        when {
                            type == 1 -> {
                                tvAskLeaveStatus.text =
                                    getString(StringRes.temperature_value_format, item.meas_value)
                            }
                            type == 2 -> {
                                tvAskLeaveStatus.text = item.meas_value
                            }
                            type == 3 -> {
                                tvAskLeaveStatus.text = item.meas_value
                            }
                            type == 4 -> {
                                tvAskLeaveStatus.text =
                                    getString(StringRes.sport_value_format, item.meas_value)
                            }
                            else -> {
                                tvAskLeaveStatus.text =
                                    getString(StringRes.sport_value_format, item.meas_value)
                            }
                        }

                        tvContactParent.setOnClickListener {
                            // This opens the call dialog with the parent's name and mobile number.
                            // The explicit this@HealthLiveFrag qualifier reaches the fragment's
                            // activity from inside the binding scope, and !! throws if the
                            // fragment is detached.
                            CallDialog.showCallDialog(
                                activity = this@HealthLiveFrag.activity!!,
                                inflater = layoutInflater,
                                parentName = item.parent_nickname,
                                mobile = item.parent_mobile
                            )
                        }
                        // A row tap opens the student detail screen. It passes the class and
                        // student ids together with the dingType computed above for the current
                        // type.
                        holder.itemView.setOnClickListener {
                            ActivityLauncher
                                .build(ActivityLauncher.path)
                                .withValue("class_id", item.class_id)
                                .withValue("student_id", item.student_id)
                                .withValue("ding_type", dingType)
                                .navigate()
                        }
                    }
            }
        }.apply {
            // loadStudents only calls this method with a non-empty list, so the empty view only
            // appears if another caller passes an empty list.
            setEmptyView(HomeLayoutIds.layout_empty)
        }
        dialogBinding.recyclerView.apply {
            this.adapter = adapter
            adapter.setList(students)
        }
    }

    /**
     * Property initializers run at construction, so this is set before any adapter's convert can
     * read it, even though it is declared below them.
     */
    private val textColor = Color.parseColor("#111111")

    // flag: 1 normal list, 2 abnormal list
    fun loadStudents(
        className: String,
        classId: Int,
        flag: Int,
    ) {
        // The request sends the class id, the fragment's current type and the list flag. JsonBack
        // is given the activity here, unlike in onReload.
        Api.getHealthLiveStudent(
            this, classId, type, flag, object :
                JsonBack<ArrayList<HealthStudent>>(activity) {
                override fun onResult(
                    code: Int,
                    msg: String?,
                    r: ArrayList<HealthStudent>?
                ) {
                    // A null or empty result shows the server message as a toast, which may be
                    // null, and the dialog does not open.
                    if (r.isNullOrEmpty()) {
                        ToastHelper.show(msg)
                    } else {
                        showStudentDialog(className, flag, r)
                    }
                }
            }
        )
    }

    override fun initData() {
        // requireArguments throws if the fragment was not built through create. A missing "type"
        // key reads as 0, which leads to dialogType 13 and the sport texts in renderDetails.
        type = requireArguments().getInt("type")
        when (type) {
            // dialogType is what both class lists pass to ClassDialog as its type: 10 to 13 for
            // temperature, heart rate, blood pressure and sport.
            1 -> dialogType = 10
            2 -> dialogType = 11
            3 -> dialogType = 12
            else -> dialogType = 13
        }
        // The skeleton placeholder is registered under LoadState.SKELETON. Load-more is disabled
        // because the whole summary comes from a single request, and pull-to-refresh repeats
        // onReload.
        loadHelper.register(LoadState.SKELETON, SkeletonListAdapter(HomeLayoutIds.item_skeleton, 6))
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            onReload()
        }
    }

    /**
     * The value 10 only holds until initData assigns the value for the actual type.
     */
    private var dialogType = 10

    /**
     * The method switches to the loading state and then requests the summary for type. A non-null
     * result shows the content and renders it, while a null result shows the empty state.
     */
    override fun onReload() {
        loadHelper.showLoading()
        Api.getHealthLive(this, type, object : JsonBack<HealthLiveDetails>() {
            override fun onResult(
                code: Int,
                msg: String?,
                r: HealthLiveDetails?
            ) {
                if (r != null) {
                    loadHelper.showContent()
                    renderDetails(r)
                } else loadHelper.showEmpty()
            }

            // The refresh indicator is stopped here, so it ends whether the request returned a
            // result or failed.
            override fun onFinish() {
                super.onFinish()
                binding.refreshLayout.finishRefresh()
            }

            override fun onError(response: Response<*>) {
                // After the base error handling runs, the page switches to the error state.
                // Pulling to refresh can then retry the request.
                super.onError(response)
                loadHelper.showError()
            }
        })
    }

    companion object {
        /**
         * Among the shown code, this factory is the only place that stores "type" in the arguments
         * that initData later reads.
         */
        fun create(type: Int): HealthLiveFrag {
            return HealthLiveFrag().apply {
                arguments = Bundle().also {
                    it.putInt("type", type)
                }
            }
        }
    }
}
