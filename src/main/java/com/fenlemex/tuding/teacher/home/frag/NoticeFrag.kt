/*
 * Shows a paged list of school notices with pull-to-refresh and load-more. initData sets up the
 * skeleton placeholder, the refresh listener and the adapter, and then shows the loading state.
 * Refresh, load-more and reload all go through loadNotices, which shares the page field with the
 * callbacks. The page field is reset to 1 by a refresh and advanced from the page number the
 * server returns. Tapping a row opens the notice details screen with that notice's id.
 */
package com.fenlemex.tuding.teacher.home.frag

import android.os.Bundle
import android.view.View
import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.lib_base.binding.BaseLoadBindingFrag
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.lib_base.http.PageData
import com.fenlemex.lib_base.loading.SkeletonListAdapter
import com.fenlemex.tuding.teacher.home.act.SchoolNoticeDetailsAct
import com.fenlemex.tuding.teacher.home.bean.SchoolNotice
import com.fenlemex.tuding.teacher.home.databinding.HomeCommonListBinding
import com.fenlemex.tuding.teacher.home.databinding.HomeLayoutNoticeItemBinding
import state.LoadState
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import res.HomeLayoutIds
import res.StringRes

class NoticeFrag : BaseLoadBindingFrag<HomeCommonListBinding>(), OnRefreshLoadMoreListener {
    /**
     * Read from the "type" argument and kept at 1 when no arguments are set; only type 2 shows the
     * more icon on each row.
     */
    private var type = 1
    // Page to request next; 1 means the list is being (re)loaded from the start
    private var page = 1
    private val adapter = object : BaseBindingQuickAdapter<SchoolNotice, HomeLayoutNoticeItemBinding>(HomeLayoutNoticeItemBinding::inflate) {
        override fun convert(holder: BaseBindingHolder, item: SchoolNotice) {
            holder.getViewBinding<HomeLayoutNoticeItemBinding>().apply {
                ivMore.visibility = if (type == 2) View.VISIBLE else View.GONE
                tvTitle.text = item.title
                // Characters 11 to 15 of release_at are shown, which is HH:mm in a "yyyy-MM-dd
                // HH:mm:ss" timestamp, so release_at must be at least 16 characters long.
                tvSender.text = getString(StringRes.notice_sender_time, item.teacher_truename, item.release_at.substring(11, 16))
            }
            // The details screen receives the notice id under the "notice_id" key.
            holder.itemView.setOnClickListener { showAct(SchoolNoticeDetailsAct::class.java, "notice_id", item.id) }
        }
    }

    override fun initData() {
        if (arguments != null) type = requireArguments().getInt("type")
        // Registers a skeleton list built from the notice item placeholder layout as the view for
        // the SKELETON state.
        loadHelper.register(LoadState.SKELETON, SkeletonListAdapter(HomeLayoutIds.skeleton_notice_item))
        binding.refreshRecyclerView.setListener(this)
        binding.refreshRecyclerView.setAdapter(adapter)
        loadHelper.showLoading()
    }

    override fun onReload() {
        loadNotices()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadNotices()
    }

    /**
     * onLoadMore loads whatever page is pending without resetting it. onRefresh first sets page
     * back to 1.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) = loadNotices()

    private fun loadNotices() {
        Api.getSchoolNotices(this, page, object : JsonBack<PageData<SchoolNotice>>() {
            override fun onResult(code: Int, msg: String?, pageData: PageData<SchoolNotice>?) {
                // A missing or empty result on a later page leaves the current list untouched.
                // Only a first-page result switches to the empty state; any empty page stops
                // load-more.
                if (pageData == null || pageData.data.isNullOrEmpty()) {
                    if (page == 1) loadHelper.showEmpty()
                    binding.refreshRecyclerView.refreshLayout.finishLoadMoreWithNoMoreData()
                    return
                }
                loadHelper.showContent()
                // The next page comes from the server's page and not the local counter: a reply
                // for page 2 sets page to 3.
                page = pageData.page + 1
                // A first-page reply replaces the whole list, which clears old rows after a
                // refresh; any later page is appended.
                if (pageData.page == 1) adapter.setList(pageData.data)
                else adapter.addData(pageData.data)
                // A short page is treated as the last one: with perpage 10 and 7 items returned,
                // load-more is switched off.
                if (pageData.data.size < pageData.perpage) binding.refreshRecyclerView.refreshLayout.finishLoadMoreWithNoMoreData()
            }

            override fun onError(response: Response<*>) {
                super.onError(response)
                // An error on a later page keeps the loaded rows on screen; only a first-page
                // failure switches to the error state.
                if (page == 1) loadHelper.showError()
            }

            override fun onFinish() {
                super.onFinish()
                // Runs after a result or an error, so the refresh indicator stops either way.
                binding.refreshRecyclerView.finishRefresh()
            }
        })
    }

    companion object {
        /**
         * Builds the fragment with the "type" argument that initData reads.
         */
        fun newInstance(type: Int): NoticeFrag {
            return NoticeFrag().apply {
                arguments = Bundle().apply { putInt("type", type) }
            }
        }
    }
}
