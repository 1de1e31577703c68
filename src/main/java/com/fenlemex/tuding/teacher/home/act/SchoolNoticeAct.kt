/*
 * Lists school notices in a paged pull-to-refresh list and opens a notice's details when a row is
 * tapped. Every request goes through loadNotices, which the refresh, load-more and reload
 * callbacks call. pageNo is the shared cursor: refresh resets it to 1, and each non-empty page
 * moves it to the next page. The first page drives the empty and error states and replaces the
 * rows, while later pages append rows.
 */
package com.fenlemex.tuding.teacher.home.act

import android.view.View
import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.lib_base.http.PageData
import com.fenlemex.lib_base.loading.SkeletonListAdapter
import com.fenlemex.tuding.teacher.home.bean.SchoolNotice
import com.fenlemex.tuding.teacher.home.databinding.HomeActSchoolNoticeBinding
import com.fenlemex.tuding.teacher.home.databinding.HomeLayoutNoticeItemBinding
import state.LoadState
import com.scwang.smart.refresh.layout.api.RefreshLayout
import res.HomeLayoutIds
import res.StringRes
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SchoolNoticeAct :BaseLoadTitleBindingAct<HomeActSchoolNoticeBinding>(),OnRefreshLoadMoreListener{

    /**
     * Holds the next page to request and is set from the server's page number, so a response for
     * page 2 makes it 3.
     */
    private var pageNo=1
    private val noticeAdapter=NoticeAdapter()
    override fun initData() {
        loadHelper.register(LoadState.SKELETON,SkeletonListAdapter(HomeLayoutIds.noticeSkeletonItem))
        binding.refreshRecyclerView.setListener(this)
        binding.refreshRecyclerView.setAdapter(noticeAdapter)
        // No request is made here, since loadNotices is called only from onRefresh, onLoadMore and
        // onReload.
        loadHelper.showLoading()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo=1
        loadNotices()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Uses pageNo as left by the last non-empty result, without resetting it.
        loadNotices()
    }

    override fun onReload() {
        loadNotices()
    }

    override fun setTitle(): String {
        return getString(StringRes.schoolNoticeTitle)
    }

    private fun loadNotices(){
        Api.getSchoolNotices(this,pageNo,object:JsonBack<PageData<SchoolNotice>>(){
            override fun onResult(code: Int, message: String?, data: PageData<SchoolNotice>?) {
                // An empty later page keeps the list and does not advance pageNo; any empty page
                // stops load-more.
                if(data?.data==null||data.data.isEmpty()){
                    if(pageNo==1){
                        loadHelper.showEmpty()
                    }
                    binding.refreshRecyclerView.refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    loadHelper.showContent()
                    pageNo=data.page+1
                    // Page 1 replaces the rows, so a refresh drops older pages instead of
                    // appending to them.
                    if(data.page==1){
                        noticeAdapter.setList(data.data)
                    }else{
                        noticeAdapter.addData(data.data)
                    }
                    // A short page marks the end, for example 7 rows when perpage is 10.
                    if(data.data.size<data.perpage){
                        binding.refreshRecyclerView.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }

            override fun onError(response: Response<*>) {
                super.onError(response)
                // A failed later page keeps the rows already shown and leaves pageNo unchanged, so
                // the next load-more asks for the same page again.
                if(pageNo==1){
                    loadHelper.showError()
                }
            }

            override fun onFinish() {
                super.onFinish()
                // In OkGo's callback flow onFinish follows both success and error, so the refresh
                // and load-more indicators stop either way.
                binding.refreshRecyclerView.finishRefreshAndLoadMore()
            }
        })
    }
    inner class NoticeAdapter:BaseBindingQuickAdapter<SchoolNotice,HomeLayoutNoticeItemBinding>(HomeLayoutNoticeItemBinding::inflate){
        override fun convert(holder: BaseBindingHolder, item: SchoolNotice) {
            holder.getViewBinding<HomeLayoutNoticeItemBinding>().apply {
                tvTitle.text=item.title
                // Shows characters 11 to 15 of release_at, so release_at must be at least 16
                // characters long or substring throws.
                tvSender.text=this@SchoolNoticeAct.getString(StringRes.noticeSender,item.teacher_truename,item.release_at.substring(11,16))
            }
            holder.itemView.setOnClickListener {
                onItemClick(this@SchoolNoticeAct,item,it)
            }
        }
        private fun onItemClick(activity: SchoolNoticeAct, notice:SchoolNotice, view:View){
            activity.showAct(SchoolNoticeDetailsAct::class.java,"notice_id",notice.id)
        }
    }

}
