package com.fenlemex.tuding.teacher.my.frag

import android.app.Activity
import android.os.Bundle
import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.lib_base.binding.BaseLoadBindingFrag
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.lib_base.http.PageData
import com.fenlemex.tuding.teacher.my.act.DingMsgDetailsAct
import com.fenlemex.tuding.teacher.my.bean.DingMsg
import com.fenlemex.tuding.teacher.my.databinding.MyFragDingMsgBinding
import com.fenlemex.tuding.teacher.my.databinding.MyItemDingMsgBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import util.ImageLoader

/**
 * One tab of the ding messages: type 0 lists the messages sent to me (GET mynoreadstare), type 1
 * the ones I sent (GET mystare), a page at a time.
 */
class DingMsgFrag : BaseLoadBindingFrag<MyFragDingMsgBinding>(), OnRefreshLoadMoreListener {
    private var type = 0
    // Page to request next; 1 means the list is being (re)loaded from the start
    private var page = 1
    private val adapter = object : BaseBindingQuickAdapter<DingMsg, MyItemDingMsgBinding>(MyItemDingMsgBinding::inflate) {
        override fun convert(holder: BaseBindingHolder, item: DingMsg) {
            holder.getViewBinding<MyItemDingMsgBinding>().apply {
                ImageLoader.load(this@DingMsgFrag, item.avatar, ivAvatar)
                tvName.text = item.nickname
                tvContent.text = item.text
                tvTime.text = item.actual_at
            }
            holder.itemView.setOnClickListener { openDetails(item) }
        }
    }

    override fun initData() {
        if (arguments != null) type = requireArguments().getInt("type")
        binding.refreshRecyclerView.setListener(this)
        binding.refreshRecyclerView.setAdapter(adapter)
        loadHelper.showLoading()
    }

    /**
     * The details screen marks an unread message of mine as read; the activity's result tells the
     * my tab to count again.
     */
    private fun openDetails(item: DingMsg) {
        if (type == 0 && item.is_read == 0) {
            item.is_read = 1
            requireActivity().setResult(Activity.RESULT_OK)
        }
        showAct(DingMsgDetailsAct::class.java, Bundle().apply {
            putInt("msg_id", item.id)
            putInt("type", type)
        })
    }

    override fun onReload() {
        loadMessages()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadMessages()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) = loadMessages()

    private fun loadMessages() {
        val back = object : JsonBack<PageData<DingMsg>>() {
            override fun onResult(status: Int, message: String?, data: PageData<DingMsg>?) {
                // An empty first page shows the empty state; an empty later page keeps the list.
                if (data == null || data.data.isNullOrEmpty()) {
                    if (page == 1) loadHelper.showEmpty()
                    binding.refreshRecyclerView.refreshLayout.finishLoadMoreWithNoMoreData()
                    return
                }
                loadHelper.showContent()
                page = data.page + 1
                if (data.page == 1) {
                    binding.refreshRecyclerView.refreshLayout.setNoMoreData(false)
                    adapter.setList(data.data)
                } else adapter.addData(data.data)
                // A page with fewer than perpage items is the last one.
                if (data.data.size < data.perpage) binding.refreshRecyclerView.refreshLayout.finishLoadMoreWithNoMoreData()
            }

            override fun onError(response: Response<*>) {
                super.onError(response)
                if (page == 1) loadHelper.showError()
            }

            override fun onFinish() {
                super.onFinish()
                binding.refreshRecyclerView.finishRefresh()
            }
        }
        if (type == 0) Api.getMyUnreadList(this, page, back) else Api.getMySendList(this, page, back)
    }

    companion object {
        fun newInstance(type: Int): DingMsgFrag {
            return DingMsgFrag().apply {
                arguments = Bundle().apply { putInt("type", type) }
            }
        }
    }
}
