/*
 * Paged list of system notices with pull-to-refresh and load-more. page is the one piece of shared
 * state: the refresh listener resets or advances it, and onReload requests that page. The
 * callbacks replace the list on page 1, append on later pages, and undo the advance when a later
 * page fails. onFinish ends the refresh or load animation whether the request succeeded or not.
 */
package com.fenlemex.tuding.teacher.my.act

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingAct
import com.fenlemex.lib_base.databinding.CommonLayoutItemEmptyBinding
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.my.bean.SystemNotice
import com.fenlemex.tuding.teacher.my.databinding.MyActSystemNoticeBinding
import com.fenlemex.tuding.teacher.my.databinding.MyItemSystemNoticeBinding
import res.Strings
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.ArrayList

/**
 * 系统通知
 */
class SystemNoticeAct : BaseLoadTitleBindingAct<MyActSystemNoticeBinding>() {

    /**
     * 1-based index of the page last requested.
     */
    private var page = 1

    /**
     * The lambda inflates each row's binding for the adapter.
     */
    private val adapter = SystemNoticeAdapter() {
        layoutInflater, viewGroup, boolean ->
            MyItemSystemNoticeBinding.inflate(layoutInflater, viewGroup, boolean)
    }

    override fun setTitle(): String {
        return getString(Strings.systemNoticeTitle)
    }

    override fun initData() {
        binding.refreshRecyclerView.setListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                onReload()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request. If the load fails, onError steps it back, so the
                // next load-more asks for the same page again.
                page++
                onReload()
            }
        })

        binding.refreshRecyclerView.adapter = adapter

        val emptyBinding = CommonLayoutItemEmptyBinding.inflate(layoutInflater)
        emptyBinding.tvEmpty.text = getString(Strings.noticeEmpty)
        // The adapter shows this when the list has no items, for example after an empty first page
        // clears it.
        adapter.setEmptyView(emptyBinding.root)
        // The loading view stays until the first response reaches onResult (showContent) or
        // onError on page 1 (showError).
        loadHelper.showLoading()
    }

    override fun onReload() {
        Api.getSystemNotices(this, page, object : JsonBack<ArrayList<SystemNotice>>() {
            override fun onResult(
                code: Int,
                message: String?,
                bean: ArrayList<SystemNotice>?
            ) {
                // Content is shown for every response, including an empty one, so the empty view
                // can appear.
                loadHelper.showContent()
                if (bean != null && bean.isNotEmpty()) {
                    if (page == 1) {
                        adapter.setList(bean)
                    } else {
                        adapter.addData(bean)
                    }
                    // A page is taken to hold 10 notices. A shorter batch gets the same call as an
                    // empty page.
                    if (bean.size < 10) {
                        binding.refreshRecyclerView.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // Only an empty first page clears the list; any empty page stops load-more.
                    if (page == 1) {
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                    }
                    binding.refreshRecyclerView.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            override fun onError(response: Response<*>) {
                super.onError(response)
                // A failed first page swaps the screen to the error view. A failed later page only
                // undoes the increment; for example, if page 3 fails, page returns to 2.
                if (page==1)
                    loadHelper.showError()
                else
                    page--
            }
            override fun onFinish() {
                super.onFinish()
                // Runs after both success and error.
                binding.refreshRecyclerView.finishLoad()
            }
        })
    }


    class SystemNoticeAdapter(itemInflater: (LayoutInflater, ViewGroup?, Boolean) -> MyItemSystemNoticeBinding) : BaseBindingQuickAdapter<SystemNotice, MyItemSystemNoticeBinding>(itemInflater) {

        /**
         * Fills one row from a notice, setting time, title and content as given.
         */
        override fun convert(holder: BaseBindingHolder, item: SystemNotice) {
            val viewBinding = holder.getViewBinding<MyItemSystemNoticeBinding>()
            viewBinding.tvTime.text = item.create_at
            viewBinding.tvTitle.text = item.title
            viewBinding.tvContent.text = item.content
        }

    }

}
