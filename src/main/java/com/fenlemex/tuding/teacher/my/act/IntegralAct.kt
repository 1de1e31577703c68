/*
 * Shows the user's points balance and a paged list of point records. It also lets the user either
 * open a WeChat mini program page or start WeChat authorization, depending on whether the account
 * is already bound. Each reload first refreshes the bound flag through checkBinding, then fetches
 * the balance, and only after that succeeds calls loadRecords for the page held in page. The page
 * field is shared between the refresh listener, which resets it to 1, and loadRecords, which moves
 * it past each page received. WeChat auth codes come back through onWxCode while the activity is
 * registered with EventRegistry, from initData until onDestroy.
 */
package com.fenlemex.tuding.teacher.my.act

import android.view.View
import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseBindingQuickAdapter
import com.fenlemex.lib_base.binding.BaseLoadBindingAct
import com.fenlemex.lib_base.databinding.CommonLayoutItemEmptyBinding
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.lib_base.http.PageData
import com.fenlemex.lib_base.presenter.WXPresenter
import com.fenlemex.tuding.teacher.my.bean.IntegralRecord
import com.fenlemex.tuding.teacher.my.bean.UserDetail
import com.fenlemex.tuding.teacher.my.databinding.MyActIntegralBinding
import com.fenlemex.tuding.teacher.my.databinding.MyItemIntegralRecordBinding
import util.AppInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import res.Colors
import res.Icons
import res.Strings
import app.common.SpanHighlighter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import toast.ToastHelper
import wechat.EventRegistry
import wechat.WxCallback

class IntegralAct : BaseLoadBindingAct<MyActIntegralBinding>(), WxCallback {

    private lateinit var wxPresenter: WXPresenter
    /**
     * True only when the last getUserInfo reply held a non-empty unionid; it is read at click time
     * to choose between opening the mini program and requesting auth.
     */
    private var bound = false
    /**
     * Next page to request, starting at 1; loadRecords sets it to the received page plus one, and
     * a failed request leaves it unchanged.
     */
    private var page = 1
    private val positiveColor = AppInfo.getColor(Colors.integralPlus)
    private val negativeColor = AppInfo.getColor(Colors.integralMinus)

    inner class RecordAdapter : BaseBindingQuickAdapter<IntegralRecord, MyItemIntegralRecordBinding>(MyItemIntegralRecordBinding::inflate) {
        // A status of 1 marks a gain and shows a plus sign in positiveColor; any other status
        // shows a minus sign in negativeColor. For integral 5 and status 1, the text "+5" is
        // located inside the integralAmount string and recoloured and resized to 20.
        override fun convert(holder: BaseBindingHolder, item: IntegralRecord) {
            val binding = holder.getViewBinding<MyItemIntegralRecordBinding>()
            if (item.status == 1) {
                binding.tvIntegral.text = SpanHighlighter.colorizeAndResize(
                    getString(Strings.integralAmount,"+${item.integral}"),"+${item.integral}",
                    positiveColor,20
                )
            } else {
                binding.tvIntegral.text = SpanHighlighter.colorizeAndResize(
                    getString(Strings.integralAmount,"-${item.integral}"),"-${item.integral}",
                    negativeColor,20
                )
            }
            binding.tvRecordDesc.text = item.summary
            binding.tvTime.text = item.create_at
        }
    }

    private val adapter = RecordAdapter()

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onIntroduceClicked(view: View) {
        onGetIntegralClicked()
    }

    /**
     * Bound accounts go straight to the points page of the mini program; otherwise an auth request
     * is sent, and its code arrives later in onWxCode.
     */
    fun onGetIntegralClicked() {
        if (bound) {
            wxPresenter.launchMiniProgram("/pages/category/index?c=point")
        } else {
            wxPresenter.sendAuthRequest()
        }
    }

    fun loadRecords() {
        Api.getIntegralRecord(this, page, object : JsonBack<PageData<IntegralRecord>>(this) {
            override fun onResult(code: Int, msg: String?, data: PageData<IntegralRecord>?) {
                loadHelper.showContent()
                // An empty or null page clears the list only on page 1; later empty pages leave the
                // list as it is. Any empty page stops loading more.
                if (data?.data == null || data.data!!.isEmpty()) {
                    if (page == 1) {
                        adapter.setList(null)
                    }
                    // no more pages to load
                    binding.refreshRecyclerView.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // For example, a returned page 2 makes the next request ask for page 3.
                    page = data.page + 1
                    // Whether to replace or append is decided by the page number the server
                    // returned, not by the local counter.
                    if (data.page == 1) {
                        adapter.setList(data.data)
                    } else {
                        adapter.addData(data.data!!)
                    }
                    // A short page marks the end: with perpage 10, a page of 3 items is appended
                    // and further loading stops.
                    if (data.data!!.size < data.perpage) {
                        binding.refreshRecyclerView.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }

            override fun onError(response: Response<*>) {
                super.onError(response)
                // A failure on a later page keeps the list already shown; only a first-page
                // failure switches to the error view.
                if (page == 1) loadHelper.showError()
            }

            override fun onFinish() {
                super.onFinish()
                // Runs after both success and error, so the refresh indicator is stopped in either
                // case.
                binding.refreshRecyclerView.finishRefresh()
            }
        })

    }

    fun checkBinding(showLoadingBuild: Boolean) {
        // The activity is passed to JsonBack only when showLoadingBuild is true; onReload passes
        // false, so its request gets null.
        Api.getUserInfo(this, object : JsonBack<UserDetail>(if (showLoadingBuild) this else null) {
            override fun onResult(code: Int, msg: String?, userDetail: UserDetail?) {
                // A null user detail or an empty unionid sets bound to false.
                bound = userDetail?.unionid.isNullOrEmpty() == false
            }
        })
    }

    override fun initData() {
        wxPresenter = WXPresenter(this)
        binding.myActionBar.setTitleColor(Colors.titleText)
        binding.myActionBar.setTitle(Strings.integralTitle)
        binding.myActionBar.setLeftIcon(Icons.back) { onBackClicked(it) }
        binding.refreshRecyclerView.setListener(object : OnRefreshLoadMoreListener {
            // refresh from the first page
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The request then asks for page 1 again, and its result replaces the list.
                page = 1
                onReload()
            }

            // load the next page
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more also goes through onReload, so the balance and binding state are
                // fetched again before each further page.
                onReload()
            }
        })
        // The empty view is inflated once and handed to the adapter for when the list holds no
        // records, such as after setList(null).
        CommonLayoutItemEmptyBinding.inflate(layoutInflater).apply {
            tvEmpty.setText(Strings.integralRecordEmpty)
        }.run {
            adapter.setEmptyView(root)
        }
        binding.refreshRecyclerView.setAdapter(adapter)
        binding.tvIntegralIntroduce.setOnClickListener{ onIntroduceClicked(it) }
        EventRegistry.register(this)
        // Only the loading state is shown here; initData itself starts no request.
        loadHelper.showLoading()
    }

    /**
     * An empty or null code only shows a failure toast; otherwise the code is sent to bindWechat
     * and the server message is toasted. bound is not changed here and is next updated when
     * onReload calls checkBinding.
     */
    override fun onWxCode(code: String?) {
        if (code.isNullOrEmpty()) {
            ToastHelper.showToastRes(Strings.wxAuthFailed)
        } else {
            Api.bindWechat(this, code, object : JsonBack<String>(this) {
                override fun onResult(code: Int, msg: String?, loginInfo: String?) {
                    ToastHelper.showToast(msg)
                }
            })
        }
    }

    override fun onDestroy() {
        // Pairs with the register call in initData.
        EventRegistry.unregister(this)
        super.onDestroy()
    }

    override fun onReload() {
        // The binding check runs alongside the balance request, so bound may update before or
        // after the records appear.
        checkBinding(false)
        Api.getIntegral(this, object : JsonBack<Int>() {
            override fun onResult(code: Int, msg: String?, data: Int?) {
                loadHelper.showContent()
                // A null balance is shown as 0.
                if (data == null) {
                    binding.tvIntegral.text = "0"
                } else {
                    binding.tvIntegral.text = data.toString()
                }
                // Records are requested only after the balance arrives, so a balance failure skips
                // the record list too.
                loadRecords()
            }

            override fun onError(response: Response<*>) {
                super.onError(response)
                // Unlike loadRecords, a balance failure shows the error view on any page,
                // including during load-more.
                loadHelper.showError()
            }
        })
    }
}
