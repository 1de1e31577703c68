/*
 * Searches for points of interest by keyword within a city using Baidu PoiSearch and returns the
 * chosen one to the caller. The IME search action trims the input and starts at page 0.
 * Pull-to-refresh reruns page 0 and load-more requests the next page, all through one shared
 * PoiCitySearchOption. Results arrive in the listener set up in initData, which feeds the adapter
 * and ends the loading UI. Choosing a row puts its PoiInfo under "poiinfo" with RESULT_OK and
 * finishes the screen. The search instance is destroyed in onDestroy.
 */
package com.fenlemex.tuding.teacher.map.act

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.tuding.teacher.map.databinding.MapActSearchAddressBinding
import listener.ItemSelectListener
import util.AppInfo
import util.JsonUtil
import util.Logger
import toast.ToastHelper
import db.DrawableRes
import fb.PoiAdapter
import na.LoadingDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchAddressAct : BaseBindingAct<MapActSearchAddressBinding>(), ItemSelectListener,
    OnRefreshLoadMoreListener {
    private var poiAdapter: PoiAdapter? = null
    private var poiSearch: PoiSearch? = null
    /**
     * Zero-based page index, shared between the request methods and the result callback.
     */
    private var pageNum = 0
    private var searchOption: PoiCitySearchOption? = null
    /**
     * Used when the "city" extra is null or empty.
     */
    private var city = "郑州"
    private var keyword = ""

    private fun searchPoi() {
        pageNum = 0
        if (searchOption == null) {
            // Built once with 100 results per page and cityLimit(false). Later searches change
            // only the keyword and page, so the city is fixed from the first build.
            searchOption =
                PoiCitySearchOption().city(city).keyword(keyword).pageNum(pageNum).pageCapacity(100).cityLimit(false)
        } else {
            searchOption!!.keyword(keyword).pageNum(pageNum)
        }
        poiSearch?.searchInCity(searchOption)
    }

    private fun searchNextPage() {
        // Does nothing until searchPoi has created the option, so refresh or load-more before the
        // first search sends no request.
        if (searchOption != null && poiSearch != null) {
            searchOption!!.pageNum(pageNum)
            poiSearch!!.searchInCity(searchOption)
        }
    }

    override fun initData(b: Bundle?) {
        val cityParam = intent.getStringExtra("city")
        if (cityParam != null && !TextUtils.isEmpty(cityParam)) {
            city = cityParam
        }
        binding.tipsEmptyView.setIvTips(DrawableRes.searchTips)
        binding.tipsEmptyView.setTextTips("请输入搜索关键字")
        //创建POI检索实例
        poiSearch = PoiSearch.newInstance()
        //设置POI检索监听者
        poiSearch?.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(poiResult: PoiResult?) {
                Logger.debug("poiSearch:  " + JsonUtil.getInstance().toJson(poiResult))
                // Any result callback hides the initial tips view.
                binding.tipsEmptyView.visibility = View.GONE
                if (poiResult != null && !poiResult.allPoi.isNullOrEmpty()) {
                    poiAdapter!!.updateItems(poiResult.allPoi, pageNum + 1)
                    // Marks the last page. For example, with totalPageNum 3 and pageNum 2, 2 <= 2
                    // disables further loading.
                    if (poiResult.totalPageNum - 1 <= pageNum) {
                        binding.refreshRecyclerView.refreshLayout.setNoMoreData(true)
                    }
                    binding.refreshRecyclerView.finishLoading()
                    LoadingDialog.dismiss()
                } else {
                    // An empty first page clears the list and shows the empty view. An empty later
                    // page keeps the items already loaded.
                    if (pageNum == 0) {
                        poiAdapter!!.clear()
                        binding.refreshRecyclerView.showEmptyView("未搜索到结果", DrawableRes.searchTips)
                    }
                    binding.refreshRecyclerView.finishLoading()
                    LoadingDialog.dismiss()
                }
            }

            override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult?) {

            }

            override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult?) {

            }

            override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult?) {

            }
        })

        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) { //  先隐藏键盘
                AppInfo.hideKeyboard(v)
                //  搜索的方法实现
                search(v)
            }
            // Returning false lets the default editor action handling continue after the search.
            false
        }
    }

    override fun initTitleView() {
        val params = binding.viewStatusBar.layoutParams
        params.height = AppInfo.getStatusBarHeight()
        binding.viewStatusBar.layoutParams = params
    }

    override fun initView() {
        poiAdapter = PoiAdapter()
        binding.refreshRecyclerView.setAdapter(poiAdapter)
        binding.refreshRecyclerView.setListener(this)
        poiAdapter!!.setOnItemSelectListener(this)
    }


    override fun onItemSelected(position: Int) {
        // Guards against selection while the adapter holds no items.
        if (poiAdapter != null && poiAdapter!!.itemCount > 0) {
            val poiInfo: PoiInfo = poiAdapter!!.getItem(position)
            val intent = Intent()
            // The caller reads the chosen PoiInfo from the result intent under this key.
            intent.putExtra("poiinfo", poiInfo)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh keeps the keyword stored in the option, restarts at page 0 and re-enables
        // load-more.
        pageNum = 0
        binding.refreshRecyclerView.refreshLayout.setNoMoreData(false)
        searchNextPage()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is incremented before the request, so the result callback sees the requested
        // page.
        pageNum++
        searchNextPage()
    }

    /**
     * Trims characters up to ' ' by hand. The loop first advances startIndex to the first
     * non-space, then moves endIndex back. "  ab " gives 2 and 3, so the keyword is "ab". Input
     * that is all spaces or empty leaves startIndex at endIndex + 1, which yields an empty
     * keyword.
     */
    fun search(v: View) {
        val content: String = binding.etSearch.text.toString()
        var startIndex = 0
        var endIndex = content.length - 1
        var found = false

        while (startIndex <= endIndex) {
            var isSpace =false
            if (found){
                isSpace = content[endIndex] <= ' '
            }else{
                isSpace = content[startIndex] <= ' '

            }
            // 查找首字符不为空
            if (!found) {
                if (!isSpace) {
                    found = true
                } else {
                    startIndex += 1
                }
            } else {
                if (!isSpace) {
                    break
                } else {
                    endIndex -= 1
                }
            }
        }
        keyword = content.subSequence(startIndex, endIndex + 1).toString()
        if (!TextUtils.isEmpty(keyword)) {
            searchPoi()
            // The dialog is dismissed in the result callback.
            LoadingDialog.show(this)
        } else {
            ToastHelper.show("请输入搜索关键字")
        }
    }

    fun back(view: View) {
        onBackPressed()
    }

    override fun onDestroy() {
        // The field is cleared after destroy so later refresh or load-more calls fall through the
        // null checks.
        poiSearch?.destroy()
        poiSearch = null
        super.onDestroy()
    }

}
