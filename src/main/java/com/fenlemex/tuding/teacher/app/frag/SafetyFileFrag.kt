/*
 * Shows a student's safety records inside StudentFileAct as a paged list, filtered by one of three
 * categories. It reads the student id and time range from the host activity and writes the
 * returned safety score back to it. Picking a category resets the page and starts an auto refresh,
 * which runs onRefresh and then onReload. onRefresh disables the category buttons, and onFinish
 * enables them again after a delay. Load more calls onReload with whatever page the last response
 * left in `page`.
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
import com.fenlemex.tuding.teacher.app.bean.SafetyFile
import com.fenlemex.tuding.teacher.app.bean.SafetyRecord
import com.fenlemex.tuding.teacher.app.databinding.AppFragSafetyFileBinding
import com.fenlemex.tuding.teacher.app.databinding.AppItemSafetyRecordBinding

import com.scwang.smart.refresh.layout.api.RefreshLayout
import appres.StringRes
import appres.ViewIds
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SafetyFileFrag : BaseLoadBindingFrag<AppFragSafetyFileBinding>() {
    /**
     * Next page to request: reset to 1 on refresh or category change, and set to the server's page
     * + 1 after a non-empty response.
     */
    private var page = 1
    /**
     * Category sent to the API, mapped from the radio buttons below: 1 SOS, 2 drowning, 3 fence.
     */
    private var category = 1
    private val recordAdapter = RecordAdapter()
    private lateinit var fileAct: StudentFileAct

    companion object {
        fun newInstance(): SafetyFileFrag {
            val args = Bundle()
            val fragment = SafetyFileFrag()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        // The host must be StudentFileAct, or this cast throws; every request reads its studentId,
        // startTime and endTime.
        fileAct = activity as StudentFileAct
        binding.refreshRecyclerView.setListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The category buttons stay disabled until onFinish, so the category cannot change
                // while this request is running.
                binding.rbDrowning.isEnabled = false
                binding.rbFence.isEnabled = false
                binding.rbSOS.isEnabled = false
                page = 1
                onReload()
            }

            // Does not touch page, so it requests the page stored by the previous successful
            // response.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onReload()
            }
        })
        val emptyBinding = CommonLayoutItemEmptyBinding.inflate(layoutInflater)
        emptyBinding.tvEmpty.setText(StringRes.emptySafetyRecords)
        recordAdapter.setEmptyView(emptyBinding.root)
        binding.refreshRecyclerView.setAdapter(recordAdapter)
        binding.radioGroup.setOnCheckedChangeListener { _, id ->
            category = when (id) {
                ViewIds.rbSOS -> 1
                ViewIds.rbDrowning -> 2
                ViewIds.rbFence -> 3
                else -> 1
            }
            page = 1
            binding.refreshRecyclerView.autoRefresh()
        }
        // Selects SOS by default; when this changes the checked button, the listener above sets
        // category 1 and starts the first load.
        binding.radioGroup.check(ViewIds.rbSOS)
    }

    override fun onReload() {
        // No student yet (the file opened from the tile): nothing to ask for until the filter picks one.
        if (fileAct.studentId == 0) { binding.refreshRecyclerView.finishRefresh(); return }
        Api.getStudentSafety(
            this@SafetyFileFrag,
            category,
            page,
            fileAct.studentId,
            fileAct.startTime,
            fileAct.endTime,
            object : JsonBack<SafetyFile?>() {
                override fun onResult(code: Int, msg: String?, file: SafetyFile?) {
                    loadHelper.showSuccess()
                    val data = file?.data
                    if (file != null) {
                        // The score is stored and shown even when the record list comes back
                        // empty.
                        fileAct.safetyScore = file.score
                        fileAct.updateScore(2, file.score)
                    }
                    // On page 1 an empty result clears the old category's rows. On a later page it
                    // only returns, so page stays the same and the next load more asks for that
                    // page again.
                    if (data == null || data.data == null || data.data.isEmpty()) {
                        if (page == 1) {
                            //如果切换了分类，需要把原来的数据清空
                            recordAdapter.data.clear()
                            recordAdapter.notifyDataSetChanged()
                            binding.refreshRecyclerView.getRefreshLayout().finishLoadMoreWithNoMoreData()
                        }
                        return
                    }
                    // For example, if the server returns page 2, the next load more requests page
                    // 3.
                    page = data.page + 1
                    // Uses the page number the server returned, not the local counter, to choose
                    // between replacing the list and appending to it.
                    if (data.page == 1) {
                        recordAdapter.setList(data.data)
                    } else {
                        recordAdapter.addData(data.data)
                    }
                    //当前页不足一页，说明没有更多数据
                    if (data.data.size < data.perpage) {
                        binding.refreshRecyclerView.getRefreshLayout().finishLoadMoreWithNoMoreData()
                    }
                }

                override fun onError(response: Response<*>) {
                    super.onError(response)
                    loadHelper.showError()
                }

                override fun onFinish() {
                    super.onFinish()
                    // Ends the refresh or load-more animation whichever way the request ended.
                    binding.refreshRecyclerView.finishLoading()
                    //加载结束后延迟恢复分类切换
                    binding.refreshRecyclerView.postDelayed({
                        binding.rbSOS.isEnabled = true
                        binding.rbFence.isEnabled = true
                        binding.rbDrowning.isEnabled = true
                    }, 800)
                }
            })
    }

    /**
     * Renders each record as a timeline row. The connector line above the first row and the one
     * below the last row are hidden.
     */
    private inner class RecordAdapter :
        BaseBindingQuickAdapter<SafetyRecord, AppItemSafetyRecordBinding>(AppItemSafetyRecordBinding::inflate) {
        override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: SafetyRecord) {
            val bind: AppItemSafetyRecordBinding =
                holder.getViewBinding<AppItemSafetyRecordBinding>()
            bind.tvStatusName.setText(getString(StringRes.safetyAddressFormat, item.address))
            bind.tvTime.setText(item.actual_at)
            if (holder.getLayoutPosition() == 0) {
                bind.lineTop.visibility = View.GONE
            } else {
                bind.lineTop.visibility = View.VISIBLE
            }
            // A list with a single record hides both connector lines.
            if (holder.getLayoutPosition() == data.size - 1) {
                bind.lineBottom.visibility = View.GONE
            } else {
                bind.lineBottom.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Public entry point for reloading. It goes through onRefresh, so page resets to 1 and the
     * category buttons are locked.
     */
    fun refreshList() {
        binding.refreshRecyclerView.autoRefresh()
    }
}
