package com.fenlemex.tuding.teacher.app.act

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter2
import com.fenlemex.lib_base.binding.BaseLoadTitleBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.app.bean.PushCardRecord
import com.fenlemex.tuding.teacher.app.databinding.AppActPushCardListBinding
import com.fenlemex.tuding.teacher.app.databinding.AppItemPushCardBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import res.StringRes
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 教师后台已发布打卡历史。
 */
class PushCardListAct : BaseLoadTitleBindingAct<AppActPushCardListBinding>() {

    private var pageIndex = 1
    /**
     * Rows map status 2 to ended, 1 to in progress and any other value to not started. Only
     * in-progress rows mark tvStatus and tvTime as selected.
     */
    private val adapter =  object : BaseBindingQuickAdapter2<PushCardRecord, AppItemPushCardBinding>(
        AppItemPushCardBinding::inflate
    ) {
        override fun convert(itemBinding: AppItemPushCardBinding, item: PushCardRecord, position: Int) {
            itemBinding.tvTime.text ="打卡周期："+item.started+"--"+item.ended
            itemBinding.tvTitle.text = item.title
            itemBinding.tvIssueTime.text = "发布时间："+item.create_at
            itemBinding.tvClassName.text = item.class_truename
            // week_days 3 shows weekends, 2 shows workdays, and any other value shows every day.
            itemBinding.tvFrequencyName.text =  if (item.week_days==3) {
                "周末"
            } else if (item.week_days==2) {
                "工作日"
            } else {
                "每天"
            }
            if(item.status==2){
                itemBinding.tvStatus.setText("已结束")
                itemBinding.tvStatus.isSelected =false
                itemBinding.tvTime.isSelected = false
            }else if(item.status==1) {
                itemBinding.tvStatus.setText("进行中")
                itemBinding.tvStatus.isSelected =true
                itemBinding.tvTime.isSelected = true
            }else{
                itemBinding.tvStatus.setText("未开始")
                itemBinding.tvStatus.isSelected =false
                itemBinding.tvTime.isSelected = false
            }
            itemBinding.root.setOnClickListener { openDetails(item) }
        }
        private fun openDetails(record:PushCardRecord) {
            showAct(PushCardDetailsAct::class.java, "push_card_id", record.id)
        }
    }
    /**
     * This is a property initializer because AndroidX requires registerForActivityResult to run
     * before the activity is started. A successful issue refreshes the history.
     */
    private val issueLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            binding.rvHistory.refresh()
        }
    }

    override fun initData() {
        binding.rvHistory.setListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // This callback restarts from the first page. The other callback keeps pageIndex
                // and fetches the page it points to.
                pageIndex = 1
                loadPushCards(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadPushCards(true)
            }
        })
        binding.rvHistory.setAdapter(adapter)

        loadHelper.showSkeleton()
    }
    override fun onReload() {
        loadPushCards(false)
    }
    private fun loadPushCards( load:Boolean) {
        Api.getPushCardList(
            this, pageIndex,
            object : JsonBack<ArrayList<PushCardRecord>>(if (load) this else null) {
                override fun onResult(
                    code: Int,
                    msg: String?,
                    data: ArrayList<PushCardRecord>?
                ) {
                    if(pageIndex==1){
                        binding.rvHistory.finishRefresh()
                    }

                    // An empty first page shows the empty state. An empty later page only stops
                    // load-more and keeps the rows already shown.
                    if ( data == null ||data.isEmpty()) {
                        if(pageIndex==1){
                            loadHelper.showEmpty()
                        }else{
                            binding.rvHistory.getRefreshLayout().finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        loadHelper.showContent()

                        if(pageIndex==1){
                            adapter.setList(data)
                        }else{
                            adapter.addData(data)
                        }

                        // A page of 10 moves pageIndex from 1 to 2. A page of 7 stops load-more and
                        // leaves pageIndex unchanged, so 10 is the full-page size.
                        if (data.size<10) {
                            binding.rvHistory.getRefreshLayout().finishLoadMoreWithNoMoreData()
                            return
                        }
                        pageIndex++
                    }
                }

                override fun onError(response: Response<*>) {
                    super.onError(response)
                    loadHelper.showError()
                }
            })
    }

    override fun onRightClick() {
        val intent = Intent(this, PushCardIssueAct::class.java)
        // push_card_type is always 2 when issuing from this screen.
        intent.putExtra("push_card_type",2)
        issueLauncher.launch(intent)
    }
    override fun setTitle(): String = getString(StringRes.pushCardListTitle)

    override fun setRightText(): Int = StringRes.issuePushCard
}
