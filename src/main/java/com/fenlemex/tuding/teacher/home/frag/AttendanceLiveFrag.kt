/*
 * Shows live attendance for one category, chosen by the "type" argument, as a list of per-class
 * counts, and opens a student detail dialog when a class is tapped. onReload requests the summary
 * for the current type and hands the result to bindAttendance, bindLate, bindAskLeave or
 * bindLeave. Each of these turns the per-class counts into AttendanceShow groups and installs a
 * new adapter. The adapter callbacks send a tap into loadStudentDetails, which fetches that
 * class's students for a detail code and passes the response to the matching bind...Detail method.
 * All detail methods share one lazily built dialog and its binding, and each call rewrites the
 * dialog's header and list.
 */
package com.fenlemex.tuding.teacher.home.frag

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.lib_base.binding.BaseLoadBindingFrag
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.lib_base.loading.SkeletonListAdapter
import com.fenlemex.tuding.teacher.home.bean.Attendance
import com.fenlemex.tuding.teacher.home.bean.AttendanceArrive
import com.fenlemex.tuding.teacher.home.bean.AttendanceAskLeave
import com.fenlemex.tuding.teacher.home.bean.AttendanceClassLate
import com.fenlemex.tuding.teacher.home.bean.AttendanceHasLeft
import com.fenlemex.tuding.teacher.home.bean.AttendanceItem
import com.fenlemex.tuding.teacher.home.bean.AttendanceLate
import com.fenlemex.tuding.teacher.home.bean.AttendanceLeave
import com.fenlemex.tuding.teacher.home.bean.AttendanceNoArrive
import com.fenlemex.tuding.teacher.home.bean.AttendanceNotLeave
import com.fenlemex.tuding.teacher.home.bean.AttendanceShow
import com.fenlemex.tuding.teacher.home.bean.StudentArrive
import com.fenlemex.tuding.teacher.home.bean.StudentAskLeave
import com.fenlemex.tuding.teacher.home.bean.StudentLeave
import com.fenlemex.tuding.teacher.home.bean.StudentNoArrive
import com.fenlemex.tuding.teacher.home.bean.StudentNotLeave
import com.fenlemex.tuding.teacher.home.databinding.HomeDialogAttendanceStudentBinding
import com.fenlemex.tuding.teacher.home.databinding.HomeFragAttendanceLiveBinding
import com.fenlemex.tuding.teacher.home.databinding.HomeLayoutItemAttendanceStudentBinding
import app.picker.ActionItem
import res.ColorRes
import res.DrawableRes
import res.HomeLayoutIds
import res.StringRes
import app.home.list.AttendanceShowAdapter
import app.home.list.AttendanceStudentAdapter
import app.home.list.HalfAttendanceAdapter
import remind.ClassDialog
import app.dialog.CallDialog
import app.common.DialogUtils
import toast.ToastHelper
import state.LoadState

class AttendanceLiveFrag : BaseLoadBindingFrag<HomeFragAttendanceLiveBinding>() {

    /**
     * Summary category for onReload: 1 attendance, 2 late, 3 ask leave, 4 leave. initData
     * overwrites it from the arguments. These codes differ from the 1–6 detail codes that
     * loadStudentDetails switches on.
     */
    var type: Int = 1
    /**
     * Assigned only in initDetailDialog. The detail binders read it only after the dialog null
     * check has made sure initDetailDialog ran.
     */
    private lateinit var dialogBinding: HomeDialogAttendanceStudentBinding
    /**
     * Stays null until the first detail is opened. The detail binders test it to choose between
     * building the dialog and showing the existing one again.
     */
    var dialog: Dialog? = null

    /**
     * Builds the binding and dialog once. The close button only dismisses, so the same instance
     * and binding are reused by later detail calls through show().
     */
    private fun initDetailDialog() {
        //弹出框
        dialogBinding = HomeDialogAttendanceStudentBinding.inflate(layoutInflater)
        dialog = DialogUtils.createViewDialog(requireContext(), dialogBinding.root)
        dialogBinding.ivClose.setOnClickListener { dialog?.dismiss() }
    }

    /**
     * Receives the type value from an adapter's second callback and passes it on as the rule code,
     * together with the tapped class id.
     */
    fun showRuleDialog(rule: Int, classId: Int) {
        ClassDialog.show(requireActivity(), layoutInflater, rule, classId)
    }

    /**
     * Builds two groups from one response: arrived classes with their morning and afternoon arrive
     * counts, then absent classes with their no-arrive counts.
     */
    fun bindAttendance(data: Attendance) {
        val items = ArrayList<AttendanceShow>()
        val arrivedClasses = ArrayList<AttendanceItem>()
        data.arrrive_list.forEach {
            arrivedClasses.add(
                AttendanceItem(
                    it.class_id, it.class_truename,
                    it.admin_teacher_nickname, it.am_arrive_count, it.pm_arrive_count
                )
            )
        }
        // Group code 1 is the value loadStudentDetails treats as arrived-student details. The
        // totals are the morning and afternoon arrive numbers.
        items.add(
            AttendanceShow(
                1,
                data.am_arrrive_num, data.pm_arrrive_num, arrivedClasses
            )
        )

        val absentClasses = ArrayList<AttendanceItem>()
        data.no_arrive_list.forEach {
            absentClasses.add(
                AttendanceItem(
                    it.class_id, it.class_truename,
                    it.admin_teacher_nickname, it.am_count, it.pm_count
                )
            )
        }
        // Group code 2 matches the not-arrived detail code, so it pairs with the absent list built
        // just above.
        items.add(
            AttendanceShow(
                2,
                data.no_am_arrrive_num, data.no_pm_arrrive_num, absentClasses
            )
        )

        // rule_type 1 selects HalfAttendanceAdapter and any other value selects
        // AttendanceShowAdapter. The items and both callbacks are identical in the two branches;
        // only the adapter class changes.
        if (data.rule_type == 1) {
            val adapter = HalfAttendanceAdapter(
                { type, item ->
                    loadStudentDetails(type, item.classId, item.className)
                },
                { type, item -> showRuleDialog(type, item.classId) }
            )
            // Each bind installs a fresh adapter, so the previous summary is replaced rather than
            // merged. A refresh therefore always shows only the latest response.
            binding.recyclerView.adapter = adapter
            adapter.setList(items)
        } else {
            val adapter = AttendanceShowAdapter(
                { type, item ->
                    loadStudentDetails(type, item.classId, item.className)
                },
                { type, item -> showRuleDialog(type, item.classId) }
            )
            binding.recyclerView.adapter = adapter
            adapter.setList(items)
        }
    }

    /**
     * Builds one group with code 4 from the leave list. It always uses AttendanceShowAdapter and
     * does not check rule_type.
     */
    fun bindAskLeave(data: AttendanceAskLeave) {
        val items = ArrayList<AttendanceShow>()
        val askLeaveClasses = ArrayList<AttendanceItem>()
        data.leave_list.forEach {
            askLeaveClasses.add(
                AttendanceItem(
                    it.class_id, it.class_truename,
                    it.admin_teacher_nickname, it.leave_count, -1
                )
            )
        }
        // The ask-leave response has a single count per class and a single total, so -1 fills the
        // second count slot both here and in each class item.
        items.add(
            AttendanceShow(
                4,
                data.leave_count, -1, askLeaveClasses
            )
        )
        val adapter = AttendanceShowAdapter(
            { type, item ->
                loadStudentDetails(type, item.classId, item.className)
            },
            { type, item -> showRuleDialog(type, item.classId) }
        )
        binding.recyclerView.adapter = adapter
        adapter.setList(items)
    }

    /**
     * Builds one group with code 3 from the morning and afternoon late counts. The adapter is
     * chosen by rule_type the same way as in bindAttendance.
     */
    fun bindLate(data: AttendanceLate) {
        val items = ArrayList<AttendanceShow>()
        val lateClasses = ArrayList<AttendanceItem>()
        data.late_list.forEach {
            lateClasses.add(
                AttendanceItem(
                    it.class_id, it.class_truename,
                    it.admin_teacher_nickname, it.am_late_count, it.pm_late_count
                )
            )
        }
        items.add(
            AttendanceShow(
                3,
                data.am_late_num, data.pm_late_num, lateClasses
            )
        )

        if (data.rule_type == 1) {
            val adapter = HalfAttendanceAdapter(
                { type, item ->
                    loadStudentDetails(type, item.classId, item.className)
                },
                { type, item -> showRuleDialog(type, item.classId) }
            )
            binding.recyclerView.adapter = adapter
            adapter.setList(items)
        } else {
            val adapter = AttendanceShowAdapter(
                { type, item ->
                    loadStudentDetails(type, item.classId, item.className)
                },
                { type, item -> showRuleDialog(type, item.classId) }
            )
            binding.recyclerView.adapter = adapter
            adapter.setList(items)
        }
    }

    /**
     * Builds two groups: code 5 from the left-school list with its leave counts, and code 6 from
     * the not-left list with its counts.
     */
    fun bindLeave(data: AttendanceLeave) {
        val items = ArrayList<AttendanceShow>()
        val leftClasses = ArrayList<AttendanceItem>()
        data.list.forEach {
            leftClasses.add(
                AttendanceItem(
                    it.class_id, it.class_truename,
                    it.admin_teacher_nickname, it.am_leave_count, it.pm_leave_count
                )
            )
        }
        items.add(
            AttendanceShow(
                5,
                data.am_num, data.pm_num, leftClasses
            )
        )

        val notLeftClasses = ArrayList<AttendanceItem>()
        data.no_list.forEach {
            notLeftClasses.add(
                AttendanceItem(
                    it.class_id, it.class_truename,
                    it.admin_teacher_nickname, it.am_count, it.pm_count
                )
            )
        }
        // Code 6 pairs the not-left totals with the not-left classes, matching the not-left detail
        // code in loadStudentDetails.
        items.add(
            AttendanceShow(
                6,
                data.no_am_num, data.no_pm_num, notLeftClasses
            )
        )

        if (data.rule_type == 1) {
            val adapter = HalfAttendanceAdapter(
                { type, item ->
                    loadStudentDetails(type, item.classId, item.className)
                },
                { type, item -> showRuleDialog(type, item.classId) }
            )
            binding.recyclerView.adapter = adapter
            adapter.setList(items)
        } else {
            val adapter = AttendanceShowAdapter(
                { type, item ->
                    loadStudentDetails(type, item.classId, item.className)
                },
                { type, item -> showRuleDialog(type, item.classId) }
            )
            binding.recyclerView.adapter = adapter
            adapter.setList(items)
        }
    }

    /**
     * 加载学生明细
     * @param detailsType 1：已到明细，2：未到：3：迟到，4：请假，5：已离校，6：未离校，
     * @param className 班级名
     * @param classId 班级id
     */
    private fun loadStudentDetails(detailsType: Int, classId: Int, className: String) {
        // A detailsType outside 1–6 matches no branch, so no request is sent and no dialog opens.
        // Each branch sets the response type of JsonBack to the shape of that code; code 4 comes
        // back as a bare list instead of a wrapper object.
        when (detailsType) {
            1 -> {
                Api.getAttendanceStudentDetails(
                    this, detailsType, classId,
                    object :
                        JsonBack<AttendanceArrive>(activity) {
                        override fun onResult(
                            code: Int,
                            msg: String?,
                            data: AttendanceArrive?
                        ) {
                            // A null body toasts the server message and leaves onResult. The
                            // dialog is not touched, so an earlier detail stays as it was.
                            data ?: return ToastHelper.show(msg)
                            // className comes from the tapped summary item and is captured by this
                            // callback; the response does not carry it.
                            bindArriveDetail(className, data)
                        }

                    })
            }

            2 -> {
                Api.getAttendanceStudentDetails(
                    this, detailsType, classId,
                    object :
                        JsonBack<AttendanceNoArrive>(activity) {
                        override fun onResult(
                            code: Int,
                            msg: String?,
                            data: AttendanceNoArrive?
                        ) {
                            // Same null handling as the other branches: toast the message and skip
                            // the dialog.
                            data ?: return ToastHelper.show(msg)
                            bindNoArriveDetail(className, data)
                        }

                    })
            }

            3 -> {
                Api.getAttendanceStudentDetails(
                    this, detailsType, classId,
                    object :
                        JsonBack<AttendanceClassLate>(activity) {
                        override fun onResult(
                            code: Int,
                            msg: String?,
                            data: AttendanceClassLate?
                        ) {
                            data ?: return ToastHelper.show(msg)
                            bindClassLateDetail(className, data)
                        }

                    })
            }

            // Ask-leave details have no rule_type wrapper, so the list goes straight to
            // bindAskLeaveDetail.
            4 -> {
                Api.getAttendanceStudentDetails(
                    this, detailsType, classId,
                    object : JsonBack<ArrayList<StudentAskLeave>>(activity) {
                        override fun onResult(
                            code: Int,
                            msg: String?,
                            data: ArrayList<StudentAskLeave>?
                        ) {
                            data ?: return ToastHelper.show(msg)
                            bindAskLeaveDetail(className, data)
                        }

                    })
            }

            // Code 5 decodes into AttendanceHasLeft and fills the dialog with left-school rows.
            5 -> {
                Api.getAttendanceStudentDetails(
                    this, detailsType, classId,
                    object :
                        JsonBack<AttendanceHasLeft>(activity) {
                        override fun onResult(
                            code: Int,
                            msg: String?,
                            data: AttendanceHasLeft?
                        ) {
                            data ?: return ToastHelper.show(msg)
                            bindHasLeftDetail(className, data)
                        }

                    })
            }

            6 -> {
                Api.getAttendanceStudentDetails(
                    this, detailsType, classId,
                    object :
                        JsonBack<AttendanceNotLeave>(activity) {
                        override fun onResult(
                            code: Int,
                            msg: String?,
                            data: AttendanceNotLeave?
                        ) {
                            data ?: return ToastHelper.show(msg)
                            bindNotLeaveDetail(className, data)
                        }

                    })
            }
        }

    }

    /**
     * All detail binders follow the same steps: make sure the dialog exists or show it again,
     * write the class name and heading, then either swap in an ActionItem adapter for an empty
     * list or build a row adapter over the list.
     */
    private fun bindArriveDetail(className: String, data: AttendanceArrive) {
        // The first call builds the dialog through initDetailDialog. Later calls call show() on
        // the kept instance.
        if (dialog == null) {
            initDetailDialog()
        } else {
            dialog!!.show()
        }
        dialogBinding.tvClassName.text = className
        dialogBinding.tvTypeName.text = "已到校学生明细"

        // A null or empty list installs ActionItem as the adapter and returns early, so the
        // heading is already updated but no student adapter is built.
        if (data.list.isNullOrEmpty()) {
            dialogBinding.recyclerView.adapter = ActionItem()
            return
        }

        // The anonymous adapter closes over data, so every row reads the same response's rule_type
        // while it is bound.
        val adapter = object : AttendanceStudentAdapter() {
            override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: Any) {
                // The item cast holds because this adapter is filled only from data.list of
                // StudentArrive. The binding type requires AttendanceStudentAdapter to bind
                // HomeLayoutItemAttendanceStudentBinding rows.
                val itemBean = item as StudentArrive
                val holderBinding =
                    holder.getViewBinding<HomeLayoutItemAttendanceStudentBinding>()
                holderBinding.tvStudentName.text = itemBean.student_truename
                holderBinding.tvParentName.text =
                    getString(StringRes.parentName, itemBean.parent_nickname)

                // rule_type 2 gives one arriveTime line from getAMTime(). Any other value checks
                // the two raw time strings. For example, morning and afternoon both set gives the
                // amArriveTime line, a newline, then the pmArriveTime line; only afternoon set
                // gives just the pm line; neither set gives an empty string.
                val des =
                    when (data.rule_type) {
                        2 -> {
                            getString(StringRes.arriveTime, itemBean.getAMTime())
                        }

                        else -> {
                            if (itemBean.am_attence_time.isNotEmpty() && itemBean.pm_attence_time.isNotEmpty()) {
                                val amTime = context.getString(StringRes.amArriveTime, itemBean.getAMTime())
                                val pmTime = context.getString(StringRes.pmArriveTime, itemBean.getPMTime())

                                "$amTime\n$pmTime"
                            } else if (itemBean.am_attence_time.isNotEmpty()) {
                                context.getString(StringRes.amArriveTime, itemBean.getAMTime())
                            } else if (itemBean.pm_attence_time.isNotEmpty()) {
                                context.getString(StringRes.pmArriveTime, itemBean.getPMTime())
                            } else {
                                ""
                            }
                        }

                    }

                holderBinding.tvContent.text = des

                // The click listener is set again on every bind, so a recycled row always dials
                // the parent of the student it currently shows. activity!! throws if the fragment
                // is detached when the row is tapped.
                holderBinding.tvContactParent.setOnClickListener {
                    CallDialog.showCallDialog(
                        activity!!,
                        layoutInflater,
                        itemBean.parent_nickname,
                        itemBean.parent_mobile
                    )
                }

            }
        }

        dialogBinding.recyclerView.adapter = adapter
        // Rows are bound in the order of data.list as the server returned it.
        adapter.setList(data.list)
    }

    /**
     * Fills the dialog for not-arrived students. Each row shows which half-day was missed and
     * whether leave was requested, instead of a time line.
     */
    private fun bindNoArriveDetail(className: String, data: AttendanceNoArrive) {
        if (dialog == null) {
            initDetailDialog()
        } else {
            dialog!!.show()
        }
        dialogBinding.tvClassName.text = className
        dialogBinding.tvTypeName.text = "未到校学生明细"

        if (data.list.isNullOrEmpty()) {
            dialogBinding.recyclerView.adapter = ActionItem()
            return
        }

        val adapter = object : AttendanceStudentAdapter() {
            override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: Any) {
                val itemBean = item as StudentNoArrive
                val holderBinding =
                    holder.getViewBinding<HomeLayoutItemAttendanceStudentBinding>()
                holderBinding.tvStudentName.text = itemBean.student_truename
                holderBinding.tvParentName.text =
                    getString(StringRes.parentName, itemBean.parent_nickname)

                // tvContent is always hidden here; tvArriveDesc and tvAskLeaveStatus carry the
                // row's information.
                holderBinding.tvContent.visibility = View.GONE

                //到校状态
                when (data.rule_type) {
                    2 -> {
                        // With rule_type 2 the per-half-day status is not read, so every row gets
                        // the same label.
                        holderBinding.tvArriveDesc.text = "未到校"
                    }

                    else -> {
                        // Checks run in order. Morning and afternoon status both 2 give the
                        // combined label; only morning 2 gives the morning label. Any other
                        // combination, including neither being 2, falls to the afternoon label.
                        when {
                            itemBean.arrive_am_status == 2 && itemBean.arrive_pm_status == 2 -> { //上午下午都未到
                                holderBinding.tvArriveDesc.text = "上午/下午未到校"
                            }

                            itemBean.arrive_am_status == 2 -> {//上午未到
                                holderBinding.tvArriveDesc.text = "上午未到校"
                            }

                            else -> {//下午未到
                                holderBinding.tvArriveDesc.text = "下午未到校"
                            }
                        }
                    }
                }


                //请假状态
                if (itemBean.leave_status == 1) {
                    // leave_status 1 selects the asked text and backgrounds, and any other value
                    // selects the not-asked set. Both labels are reset on every bind, so recycled
                    // rows never keep a previous student's state.
                    holderBinding.tvAskLeaveStatus.text = getString(StringRes.askedLeave)
                    holderBinding.tvAskLeaveStatus.setBackgroundResource(DrawableRes.bgAskedLeave)
                    holderBinding.tvArriveDesc.setBackgroundResource(DrawableRes.bgArriveDescAsked)
                } else {
                    holderBinding.tvAskLeaveStatus.text = getString(StringRes.notAskedLeave)
                    holderBinding.tvAskLeaveStatus.setBackgroundResource(DrawableRes.bgNotAskedLeave)
                    holderBinding.tvArriveDesc.setBackgroundResource(DrawableRes.bgArriveDescNotAsked)
                }

                holderBinding.tvContactParent.setOnClickListener {
                    CallDialog.showCallDialog(
                        activity!!,
                        layoutInflater,
                        itemBean.parent_nickname,
                        itemBean.parent_mobile
                    )
                }

            }
        }

        dialogBinding.recyclerView.adapter = adapter
        adapter.setList(data.list)
    }

    /**
     * Fills the dialog for the late detail code. Rows are built the same way as in
     * bindNotLeaveDetail, and tvContent is hidden when the built text is empty.
     */
    private fun bindClassLateDetail(className: String, data: AttendanceClassLate) {
        if (dialog == null) {
            initDetailDialog()
        } else {
            dialog!!.show()
        }
        dialogBinding.tvClassName.text = className
        dialogBinding.tvTypeName.text = "迟到学生明细"

        if (data.list.isNullOrEmpty()) {
            dialogBinding.recyclerView.adapter = ActionItem()
            return
        }

        val adapter = object : AttendanceStudentAdapter() {
            override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: Any) {
                val itemBean = item as StudentNotLeave
                val holderBinding =
                    holder.getViewBinding<HomeLayoutItemAttendanceStudentBinding>()
                holderBinding.tvStudentName.text = itemBean.student_truename
                holderBinding.tvParentName.text =
                    getString(StringRes.parentName, itemBean.parent_nickname)

                // rule_type 2 gives one line from AMTime. Otherwise the two raw times decide
                // between two lines, one line or an empty string.
                val des =
                    when (data.rule_type) {
                        2 -> {
                            getString(StringRes.notLeaveTime, itemBean.AMTime)
                        }

                        else -> {
                            if (itemBean.arrive_am_time.isNotEmpty() && itemBean.arrive_pm_time.isNotEmpty()) {
                                val amTime = getString(StringRes.amNotLeaveTime, itemBean.AMTime)
                                val pmTime =
                                    getString(StringRes.pmNotLeaveTime, itemBean.PMTime)

                                "$amTime\n$pmTime"
                            } else if (itemBean.arrive_am_time.isNotEmpty()) {
                                getString(StringRes.amNotLeaveTime, itemBean.AMTime)
                            } else if (itemBean.arrive_pm_time.isNotEmpty()) {
                                getString(StringRes.pmNotLeaveTime, itemBean.PMTime)
                            } else {
                                ""
                            }
                        }

                    }

                // Both branches set the visibility explicitly because rows are recycled. A row
                // hidden for one student must become visible again for the next.
                if (des.isEmpty()) {
                    holderBinding.tvContent.visibility = View.GONE
                } else {
                    holderBinding.tvContent.text = des
                    holderBinding.tvContent.visibility = View.VISIBLE
                }

                holderBinding.tvContactParent.setOnClickListener {
                    CallDialog.showCallDialog(
                        activity!!,
                        layoutInflater,
                        itemBean.parent_nickname,
                        itemBean.parent_mobile
                    )
                }
            }
        }
        dialogBinding.recyclerView.adapter = adapter
        adapter.setList(data.list)
    }

    /**
     * Fills the dialog for left-school students. The time line uses the leave strings, with AM/PM
     * chosen by which raw time strings are non-empty.
     */
    private fun bindHasLeftDetail(className: String, data: AttendanceHasLeft) {
        if (dialog == null) {
            initDetailDialog()
        } else {
            dialog!!.show()
        }
        dialogBinding.tvClassName.text = className
        dialogBinding.tvTypeName.text = "已离校学生明细"

        if (data.list.isNullOrEmpty()) {
            dialogBinding.recyclerView.adapter = ActionItem()
            return
        }

        val adapter = object : AttendanceStudentAdapter() {
            override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: Any) {
                val itemBean = item as StudentLeave
                val holderBinding =
                    holder.getViewBinding<HomeLayoutItemAttendanceStudentBinding>()
                holderBinding.tvStudentName.text = itemBean.student_truename
                holderBinding.tvParentName.text =
                    getString(StringRes.parentName, itemBean.parent_nickname)

                // rule_type 2 gives a single leaveTime line. Any other value gives up to two
                // lines, morning first, joined by a newline.
                val des =
                    when (data.rule_type) {
                        2 -> {
                            getString(StringRes.leaveTime, itemBean.AMTime)
                        }

                        else -> {
                            if (itemBean.arrive_am_time.isNotEmpty() && itemBean.arrive_pm_time.isNotEmpty()) {
                                val amTime = getString(StringRes.amLeaveTime, itemBean.AMTime)
                                val pmTime =
                                    getString(StringRes.pmLeaveTime, itemBean.PMTime)

                                "$amTime\n$pmTime"
                            } else if (itemBean.arrive_am_time.isNotEmpty()) {
                                getString(StringRes.amLeaveTime, itemBean.AMTime)
                            } else if (itemBean.arrive_pm_time.isNotEmpty()) {
                                getString(StringRes.pmLeaveTime, itemBean.PMTime)
                            } else {
                                ""
                            }
                        }

                    }


                // Unlike the late and not-left binders, the visibility is not changed here. An
                // empty description shows as blank text in a visible view.
                holderBinding.tvContent.text = des
                holderBinding.tvContactParent.setOnClickListener {
                    CallDialog.showCallDialog(
                        activity!!,
                        layoutInflater,
                        itemBean.parent_nickname,
                        itemBean.parent_mobile
                    )
                }

            }
        }
        dialogBinding.recyclerView.adapter = adapter
        adapter.setList(data.list)
    }

    /**
     * Fills the dialog for not-left students with not-leave time lines, hiding tvContent when no
     * time is present.
     */
    private fun bindNotLeaveDetail(className: String, data: AttendanceNotLeave) {
        if (dialog == null) {
            initDetailDialog()
        } else {
            dialog!!.show()
        }
        dialogBinding.tvClassName.text = className
        dialogBinding.tvTypeName.text = "未离校学生明细"

        if (data.list.isNullOrEmpty()) {
            dialogBinding.recyclerView.adapter = ActionItem()
            return
        }

        val adapter = object : AttendanceStudentAdapter() {
            override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: Any) {
                val itemBean = item as StudentNotLeave
                val holderBinding =
                    holder.getViewBinding<HomeLayoutItemAttendanceStudentBinding>()
                holderBinding.tvStudentName.text = itemBean.student_truename
                holderBinding.tvParentName.text =
                    getString(StringRes.parentName, itemBean.parent_nickname)

                // For example, a non-empty morning time and an empty afternoon time take the
                // second branch and give only the amNotLeaveTime line.
                val des =
                    when (data.rule_type) {
                        2 -> {
                            getString(StringRes.notLeaveTime, itemBean.AMTime)
                        }

                        else -> {
                            if (itemBean.arrive_am_time.isNotEmpty() && itemBean.arrive_pm_time.isNotEmpty()) {
                                val amTime = getString(StringRes.amNotLeaveTime, itemBean.AMTime)
                                val pmTime =
                                    getString(StringRes.pmNotLeaveTime, itemBean.PMTime)

                                "$amTime\n$pmTime"
                            } else if (itemBean.arrive_am_time.isNotEmpty()) {
                                getString(StringRes.amNotLeaveTime, itemBean.AMTime)
                            } else if (itemBean.arrive_pm_time.isNotEmpty()) {
                                getString(StringRes.pmNotLeaveTime, itemBean.PMTime)
                            } else {
                                ""
                            }
                        }

                    }

                if (des.isEmpty()) {
                    holderBinding.tvContent.visibility = View.GONE
                } else {
                    holderBinding.tvContent.text = des
                    holderBinding.tvContent.visibility = View.VISIBLE
                }

                holderBinding.tvContactParent.setOnClickListener {
                    CallDialog.showCallDialog(
                        activity!!,
                        layoutInflater,
                        itemBean.parent_nickname,
                        itemBean.parent_mobile
                    )
                }

            }
        }
        dialogBinding.recyclerView.adapter = adapter
        adapter.setList(data.list)
    }

    /**
     * data is the bare list from detail code 4. It is null-checked here as well as in the callback
     * before rows are built.
     */
    private fun bindAskLeaveDetail(className: String, data: List<StudentAskLeave>?) {
        if (dialog == null) {
            initDetailDialog()
        } else {
            dialog!!.show()
        }
        dialogBinding.tvClassName.text = className
        dialogBinding.tvTypeName.text = "请假学生明细"

        if (data.isNullOrEmpty()) {
            dialogBinding.recyclerView.adapter = ActionItem()
            return
        }

        val adapter = object : AttendanceStudentAdapter() {
            override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: Any) {
                val itemBean = item as StudentAskLeave
                val holderBinding =
                    holder.getViewBinding<HomeLayoutItemAttendanceStudentBinding>()
                holderBinding.tvStudentName.text = itemBean.student_truename
                holderBinding.tvParentName.text =
                    getString(StringRes.parentName, itemBean.parent_nickname)

                // Status 0 sets the unapproved colour, background and text; status 1 sets the
                // approved set. Other values change nothing, so the label keeps whatever the
                // reused view held before.
                if (itemBean.status == 0) {
                    holderBinding.tvAskLeaveStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            ColorRes.unapproved
                        )
                    )
                    holderBinding.tvAskLeaveStatus.setBackgroundResource(DrawableRes.bgUnapproved)
                    holderBinding.tvAskLeaveStatus.text = "未审批"
                } else if (itemBean.status == 1) {
                    holderBinding.tvAskLeaveStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            ColorRes.approved
                        )
                    )
                    holderBinding.tvAskLeaveStatus.setBackgroundResource(DrawableRes.bgApproved)
                    holderBinding.tvAskLeaveStatus.text = "已审批"
                }
                // The leave reason is always written into tvContent, and its visibility is left
                // unchanged.
                holderBinding.tvContent.text =
                    context.getString(StringRes.leaveReason, itemBean.leave_reason)

                holderBinding.tvContactParent.setOnClickListener {
                    CallDialog.showCallDialog(
                        activity!!,
                        layoutInflater,
                        itemBean.parent_nickname,
                        itemBean.parent_mobile
                    )
                }
            }
        }
        dialogBinding.recyclerView.adapter = adapter
        // setList receives the same list instance the response delivered.
        adapter.setList(data)

    }

    /**
     * Shows the loading state, then requests the summary for the current type. Each branch decodes
     * into its own bean and passes it to the matching bind method. A type outside 1–4 sends no
     * request, so the loading state stays.
     */
    override fun onReload() {
        loadHelper.showLoading()
        when (type) {
            1 -> {
                Api.getAttendanceLive(this, type, object : JsonBack<Attendance>() {
                    override fun onResult(
                        code: Int,
                        msg: String?,
                        data: Attendance?
                    ) {
                        // A null body counts as empty, not as an error, and nothing is bound.
                        if (data == null) {
                            loadHelper.showEmpty()
                            return
                        }
                        // The content state is shown before binding so the new adapter is filled
                        // in a visible list.
                        loadHelper.showContent()
                        //绑定数据
                        bindAttendance(data)
                    }

                    // super.onError runs first so the base callback's own handling still happens
                    // before the error state is shown.
                    override fun onError(response: Response<*>) {
                        super.onError(response)
                        loadHelper.showError()
                    }

                    // onFinish ends the pull-to-refresh on success, empty and error alike, so the
                    // refresh indicator never stays stuck.
                    override fun onFinish() {
                        super.onFinish()
                        binding.recyclerView.finishRefresh()
                    }
                })
            }

            // Summary type 2 maps to late data and bindLate, not to the absent group that carries
            // code 2 in bindAttendance.
            2 -> { //迟到
                Api.getAttendanceLive(this, type, object : JsonBack<AttendanceLate>() {
                    override fun onResult(code: Int, msg: String?, data: AttendanceLate?) {
                        if (data == null) {
                            loadHelper.showEmpty()
                            return
                        }
                        loadHelper.showContent()
                        bindLate(data)
                    }

                    override fun onError(response: Response<*>) {
                        super.onError(response)
                        loadHelper.showError()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        binding.recyclerView.finishRefresh()
                    }
                })
            }

            3 -> { //请假
                Api.getAttendanceLive(this, type, object : JsonBack<AttendanceAskLeave>() {
                    override fun onResult(
                        code: Int,
                        msg: String?,
                        data: AttendanceAskLeave?
                    ) {
                        if (data == null) {
                            loadHelper.showEmpty()
                            return
                        }
                        loadHelper.showContent()
                        bindAskLeave(data)
                    }

                    override fun onError(response: Response<*>) {
                        super.onError(response)
                        loadHelper.showError()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        binding.recyclerView.finishRefresh()
                    }
                })
            }

            // Summary type 4 fetches leave data, which becomes groups 5 and 6.
            4 -> { //离校
                Api.getAttendanceLive(this, type, object : JsonBack<AttendanceLeave>() {
                    override fun onResult(code: Int, msg: String?, data: AttendanceLeave?) {
                        if (data == null) {
                            loadHelper.showEmpty()
                            return
                        }
                        loadHelper.showContent()
                        bindLeave(data)
                    }

                    override fun onError(response: Response<*>) {
                        super.onError(response)
                        loadHelper.showError()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        binding.recyclerView.finishRefresh()
                    }
                })
            }
        }
    }

    /**
     * Reads the category and sets up loading and refresh. The refresh listener simply re-runs
     * onReload with the stored type.
     */
    override fun initData() {
        // requireArguments throws when no Bundle was set. getInt returns 0 for a missing key, and
        // 0 matches no onReload branch.
        type = requireArguments().getInt("type")

        // Registers a skeleton list layout for the SKELETON load state, so that state shows
        // placeholder rows instead of an empty screen.
        loadHelper.register(LoadState.SKELETON, SkeletonListAdapter(HomeLayoutIds.skeletonItem, 6))
        binding.recyclerView.setRefreshListener { onReload() }
    }

    companion object {
        /**
         * Packs type and rule into the arguments under "type" and "rule". initData reads the
         * "type" key from them.
         */
        fun newInstance(type: Int, rule: Int): AttendanceLiveFrag {
            val args = Bundle()
            args.putInt("type", type)
            args.putInt("rule", rule)
            val f = AttendanceLiveFrag()
            f.arguments = args
            return f
        }
    }

}
