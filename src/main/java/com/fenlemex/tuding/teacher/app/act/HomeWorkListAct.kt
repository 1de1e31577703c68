package com.fenlemex.tuding.teacher.app.act

import android.os.Bundle
import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.lib_base.http.PageData
import com.fenlemex.lib_base.loading.SkeletonListAdapter
import com.fenlemex.tuding.teacher.app.bean.HomeWork
import com.fenlemex.tuding.teacher.app.databinding.AppActHomeWorkListBinding
import com.fenlemex.tuding.teacher.app.databinding.AppItemHomeWorkBinding
import state.LoadState
import com.scwang.smart.refresh.layout.api.RefreshLayout
import res.LayoutIds
import res.StringRes
import listener.RefreshListener

/** 家庭作业列表页：上拉加载、下拉刷新。 */
class HomeWorkListAct : BaseLoadTitleBindingAct<AppActHomeWorkListBinding>() {
    private var pageIndex = 1
    private val listAdapter = object : BaseBindingQuickAdapter<HomeWork, AppItemHomeWorkBinding>(AppItemHomeWorkBinding::inflate) {
        override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: HomeWork) {
            val itemBinding = holder.getViewBinding<AppItemHomeWorkBinding>()
            itemBinding.tvTitle.text = item.title
            itemBinding.tvTime.text = getString(StringRes.homework_release_time, item.release_at)
            itemBinding.tvClass.text = getString(StringRes.homework_class_format, item.class_truename)
            itemBinding.tvViewCount.text = getString(StringRes.homework_read_count_format, item.read_count)
            val act = this@HomeWorkListAct
            holder.itemView.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("work_id", item.id)
                act.showAct(HomeWorkDetailsAct::class.java, bundle)
            }
        }
    }
    override fun initData() {
        binding.refreshRecyclerView.setListener(object : RefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                onReload()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onReload()
            }
        })
        binding.refreshRecyclerView.setAdapter(listAdapter)
        loadHelper.registerAdapter(LoadState.SKELETON, SkeletonListAdapter(LayoutIds.skeleton_home_work_item, 7))
        loadHelper.showLoading()
    }

    override fun onReload() {
        Api.getHomeWorkList(this, pageIndex, object : JsonBack<PageData<HomeWork>>() {
            override fun onResult(code: Int, msg: String?, page: PageData<HomeWork>?) {
                if (page?.data == null || page.data.isEmpty()) {
                    if (pageIndex == 1) loadHelper.showEmpty()
                    binding.refreshRecyclerView.refreshLayout.finishLoadMoreWithNoMoreData()
                    return
                }
                loadHelper.showContent()
                pageIndex = page.page + 1
                if (page.page == 1) {
                    listAdapter.setList(page.data)
                } else {
                    listAdapter.addData(page.data)
                }
                if (page.data.size < page.perpage) {
                    binding.refreshRecyclerView.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

            override fun onError(response: Response<*>) {
                super.onError(response)
                if (pageIndex == 1) loadHelper.showError()
            }

            override fun onFinish() {
                super.onFinish()
                binding.refreshRecyclerView.stopRefreshing()
            }
        })
    }

    override fun setTitle(): String = getString(StringRes.homework_list)
}
