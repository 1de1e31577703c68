/*
 * Shows a pull-to-refresh list of version notes fetched through Api.getUpdateNotes. initData turns
 * off load-more, wires each pull to onReload, attaches the adapter and shows the loading state.
 * onReload fetches the full list and switches to the content view. It then replaces the rows, or
 * clears them when the result is null or empty, and stops the refresh in onFinish. Each row shows
 * the version name and its content, then a line with the update date.
 */
package com.fenlemex.tuding.teacher.my.act

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenlemex.lib_base.bean.Version
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.my.databinding.MyActVersionExplainBinding
import com.fenlemex.tuding.teacher.my.databinding.MyItemVersionBinding
import res.R

/**
 * 版本说明
 */
class VersionExplainAct : BaseLoadTitleBindingAct<MyActVersionExplainBinding>() {

    override fun setTitle(): String = getString(R.string.version_explain)

    private val adapter = VersionAdapter { inflater, parent, attachToParent ->
        MyItemVersionBinding.inflate(
            inflater,
            parent,
            attachToParent
        )
    }

    override fun initData() {
        // Loading more is disabled because onReload always fetches the whole list in one call,
        // with no paging.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { onReload() }

        binding.recyclerView.adapter = adapter
        loadHelper.showLoading()
    }

    override fun onReload() {
        Api.getUpdateNotes(this, object : JsonBack<ArrayList<Version>>(this) {
            override fun onResult(code: Int, msg: String?, list: ArrayList<Version>?) {
                loadHelper.showContent()
                // A null or empty result clears the old rows, so the screen shows nothing instead
                // of stale entries.
                if (list.isNullOrEmpty()) {
                    adapter.data.clear()
                } else {
                    adapter.setList(list)
                }

                // This is needed at least for the clear branch, because clearing the data list
                // directly does not notify the RecyclerView.
                adapter.notifyDataSetChanged()
            }

            override fun onFinish() {
                super.onFinish()
                // The refresh is stopped here in onFinish rather than in onResult.
                binding.refreshLayout.finishRefresh()
            }
        })
    }

    class VersionAdapter(inflater: (LayoutInflater, ViewGroup?, Boolean) -> MyItemVersionBinding) :
        BaseBindingQuickAdapter<Version, MyItemVersionBinding>(inflater) {

        override fun convert(holder: BaseBindingHolder, item: Version) {
            holder.getViewBinding<MyItemVersionBinding>().run {
                tvVersionName.text = item.version
                tvContent.text = item.content
                // The date goes on its own line after the content, so "Fixes" with upgraded X
                // shows as "Fixes", then "更新日期：X".
                tvContent.append("\n")
                tvContent.append("更新日期：")
                tvContent.append(item.upgraded)
            }
        }
    }
}
