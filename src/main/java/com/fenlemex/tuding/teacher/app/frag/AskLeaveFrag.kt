/*
 * Lists leave requests of one status, page by page, in a refreshable list and lets the teacher
 * agree to or refuse pending ones. initData reads the status argument, registers the skeleton and
 * shows loading. onRefresh and refreshList reset page to 1, while load-more and the reload hook
 * keep it; all of them call loadLeaves, whose callback replaces or appends rows and advances page
 * from the server's page number. A successful approval removes the row here and asks the hosting
 * AskLeaveAct to reload its current page.
 */
package com.fenlemex.tuding.teacher.app.frag

import android.os.Bundle
import android.view.View
import app.common.DialogUtils
import app.dialog.CallDialog
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.lib_base.binding.BaseLoadBindingFrag
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.DataBack
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.lib_base.http.PageData
import com.fenlemex.lib_base.loading.SkeletonListAdapter
import com.fenlemex.tuding.teacher.app.act.AskLeaveAct
import com.fenlemex.tuding.teacher.app.bean.AskLeave
import com.fenlemex.tuding.teacher.app.databinding.AppFragAskLeaveBinding
import com.fenlemex.tuding.teacher.app.databinding.AppItemAskLeaveBinding
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import res.LayoutIds
import state.LoadState
import toast.ToastHelper

/**
 * 请假审批列表：status 0 为待处理，1 为已处理（同意或拒绝）。
 */
class AskLeaveFrag : BaseLoadBindingFrag<AppFragAskLeaveBinding>(), OnRefreshLoadMoreListener {

    private var status = 0

    // Page to request next; a refresh starts again from 1.
    private var page = 1

    private val adapter = object : BaseBindingQuickAdapter<AskLeave, AppItemAskLeaveBinding>(AppItemAskLeaveBinding::inflate) {
        override fun convert(holder: BaseBindingHolder, item: AskLeave) {
            bindItem(holder.getViewBinding(), item)
        }
    }

    override fun initData() {
        // A missing arguments bundle or key gives status 0.
        status = arguments?.getInt("status") ?: 0
        // Registered before showLoading, so the first loading state shows the skeleton rather than
        // the plain spinner.
        loadHelper.register(LoadState.SKELETON, SkeletonListAdapter(LayoutIds.app_frag_ask_leave_skeleton))
        binding.refreshRecyclerView.setListener(this)
        binding.refreshRecyclerView.setAdapter(adapter)
        loadHelper.showLoading()
    }

    override fun onReload() {
        loadLeaves()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadLeaves()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more leaves page as the last success set it: after page 2 arrived, this requests
        // page 3.
        loadLeaves()
    }

    /**
     * Reloads from the first page; before the view exists there is nothing to reload, as the first
     * load follows.
     */
    fun refreshList() {
        if (view == null) return
        page = 1
        loadLeaves()
    }

    private fun loadLeaves() {
        Api.getAskLeaveList(this, status, page, object : JsonBack<PageData<AskLeave>>() {
            override fun onResult(code: Int, msg: String?, data: PageData<AskLeave>?) {
                if (data == null || data.data.isNullOrEmpty()) {
                    // An empty later page keeps the rows already shown.
                    if (page == 1) {
                        adapter.setList(null)
                        loadHelper.showEmpty()
                    }
                    // This blocks load-more until a later full page reaches resetNoMoreData.
                    binding.refreshRecyclerView.refreshLayout.finishLoadMoreWithNoMoreData()
                    return
                }
                loadHelper.showContent()
                // The server's page number, not the one requested, decides between replacing and
                // appending and sets the next page: data.page 2 appends and sets page to 3.
                if (data.page == 1) adapter.setList(data.data) else adapter.addData(data.data)
                page = data.page + 1
                // With perpage 10, a page of 7 rows ends paging. A page of exactly 10 leaves
                // load-more open, and an empty next page then closes it.
                if (data.data.size < data.perpage) {
                    binding.refreshRecyclerView.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshRecyclerView.refreshLayout.resetNoMoreData()
                }
            }

            override fun onError(response: Response<*>) {
                super.onError(response)
                // A failed later page keeps the rows already shown; only a failed first page swaps
                // them for the error view.
                if (page == 1) loadHelper.showError()
            }

            override fun onFinish() {
                super.onFinish()
                // Runs after success and failure alike, so the pull header always stops.
                binding.refreshRecyclerView.finishRefresh()
            }
        })
    }

    private fun bindItem(item: AppItemAskLeaveBinding, leave: AskLeave) {
        item.tvApplyInfo.text = leave.student_truename + "的请假申请"
        item.tvApplyTime.text = leave.create_at
        item.tvClassName.text = leave.class_truename
        item.tvLeaveReason.text = leave.leave_reason
        item.tvLeaveTime.text = leave.start_time + " 至 " + leave.end_time
        item.tvLeaveType.text = when (leave.leave_type) {
            1 -> "事假"
            2 -> "病假"
            else -> "其他"
        }
        item.tvMobile.text = leave.username + " " + leave.parent_mobile
        item.tvContactParent.setOnClickListener {
            CallDialog.showCallDialog(requireActivity(), layoutInflater, leave.parent_class_nickname, leave.parent_mobile)
        }

        // Pending requests offer agree and refuse; handled ones show the outcome instead.
        val pending = leave.status == 0
        item.tvAgree.visibility = if (pending) View.VISIBLE else View.GONE
        item.tvRefuse.visibility = if (pending) View.VISIBLE else View.GONE
        item.tvApproveResult.visibility = if (pending) View.GONE else View.VISIBLE
        item.tvApproveResult.text = when (leave.status) {
            1 -> "已同意  " + leave.approval_time
            2 -> "已拒绝：" + leave.refuse_reason
            else -> ""
        }
        item.tvAgree.setOnClickListener {
            DialogUtils.showConfirmDialog(requireContext(), "请假审批", "同意" + leave.student_truename + "的请假申请？", "同意",
                object : DialogUtils.ConfirmCallback {
                    override fun onConfirm() {
                        // Agreeing sends result 1 with an empty reason; refusing sends 2 with the
                        // typed reason. These are the same values the status check above reads.
                        approve(leave, 1, "")
                    }
                })
        }
        item.tvRefuse.setOnClickListener {
            // The input dialog itself refuses an empty reason.
            DialogUtils.showInputDialog(requireActivity(), "拒绝原因", 3, "请输入拒绝原因",
                object : DialogUtils.InputCallback {
                    override fun onInput(value: String) {
                        approve(leave, 2, value)
                    }
                })
        }
    }

    private fun approve(leave: AskLeave, result: Int, reason: String) {
        Api.leaveApproval(this, leave.class_id, leave.id, result, reason, object : DataBack(requireActivity()) {
            override fun onResult(code: Int, msg: String?): Boolean {
                ToastHelper.show(msg)
                if (code == 0) {
                    // The request leaves this list and turns up under 已处理.
                    adapter.remove(leave)
                    // Removing the last row shows the empty state without asking the server again.
                    if (adapter.data.isEmpty()) loadHelper.showEmpty()
                    (activity as? AskLeaveAct)?.reloadCurrentPage()
                }
                return true
            }
        })
    }

    companion object FACTORY {
        /**
         * Status travels in the arguments bundle, which initData reads back.
         */
        fun newInstance(status: Int): AskLeaveFrag {
            return AskLeaveFrag().apply {
                arguments = Bundle().apply { putInt("status", status) }
            }
        }
    }
}
