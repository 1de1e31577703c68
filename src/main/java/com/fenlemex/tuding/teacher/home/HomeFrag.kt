/*
 * Loads the school's info into the home header and fills in the student, online and offline
 * counts. It builds the statistics tabs once, from the school's device type. A pull to refresh
 * sets `refreshing`, which blocks overlapping reloads. When that refresh completes, visible
 * statistics tabs are asked to reload too. The device type and integral flag from the response are
 * also stored in FeatureSwitch.
 */
package com.fenlemex.tuding.teacher.home

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseLoadBindingFrag
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.lib_base.loading.LoadingAdapter
import com.fenlemex.tuding.teacher.home.act.DingAct
import com.fenlemex.tuding.teacher.home.act.SchoolNoticeAct
import com.fenlemex.tuding.teacher.home.bean.SchoolInfo
import com.fenlemex.tuding.teacher.home.databinding.HomeFragBinding
import com.fenlemex.tuding.teacher.home.frag.StatisticsFrag

import util.ImageLoader
import util.Logger
import app.picker.TabPagerAdapter
import router.ActivityLauncher
import state.LoadState
import app.common.CommonUtils
import app.common.FeatureSwitch
import app.common.TabIndicatorBinder
import homeres.HomeLayoutIds

/**
 * 首页概览。
 *
 * 页面主体由多个 tab fragment 组成，这里的职责是：
 * 1. 读取学校信息并控制整页刷新。
 * 2. 根据学校设备类型装配不同的 tab 组合。
 * 3. 驱动学校信息、统计数字和 tab 内容刷新。
 */
class HomeFrag : BaseLoadBindingFrag<HomeFragBinding>() {

    /**
     * True only while a pull-to-refresh request is pending. It is cleared in applySchoolInfo on
     * success and in onError on failure.
     */
    private var refreshing = false
    private val tabTitles = ArrayList<String>()
    private val tabFragments = ArrayList<Fragment>()
    /**
     * Once tabs are built they are never rebuilt, even if a later response carries a different
     * device type.
     */
    private var tabsReady = false

    companion object {
        fun newInstance(): HomeFrag {
            val args = Bundle()
            val fragment = HomeFrag()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        Logger.log("deviceType:" + FeatureSwitch.getDeviceType())
        loadHelper.register(LoadState.SKELETON, LoadingAdapter(HomeLayoutIds.homeSkeleton))
        CommonUtils.applyFullHeight(binding.viewStatusBar)
        binding.refreshLayout.setEnableLoadMore(false)
        // A pull made while a refresh is still pending does not send a second request.
        binding.refreshLayout.setOnRefreshListener { if (!refreshing) { refreshing = true; onReload() } }
        binding.tvAggregateMap.setOnClickListener {
            ActivityLauncher.launchActivity(ActivityLauncher.ACT_MAP_AGGREGATE).navigate()
        }
        binding.ivMsg.setOnClickListener { showAct(SchoolNoticeAct::class.java) }
        binding.layoutSearch.setOnClickListener { showAct(DingAct::class.java) }
        loadHelper.showLoading()
    }

    override fun onReload() {
        Api.getSchoolInfo(this, object : JsonBack<SchoolInfo?>() {
            override fun onResult(code: Int, message: String?, info: SchoolInfo?) {
                // Stopping the refresh animation and clearing `refreshing` happen at the end of
                // applySchoolInfo.
                loadHelper.showSuccess()
                applySchoolInfo(info)
            }

            override fun onError(response: Response<*>) {
                super.onError(response)
                // Clears the flag so the next pull can reload after a failure.
                refreshing = false
                binding.refreshLayout.finishRefresh()
                loadHelper.showError()
            }
        })
    }

    /**
     * Titles and fragments are added in the same order, so the pager adapter pairs each index
     * correctly. Device type 1 gives three tabs; any other value, for example 2, gives only
     * attendance and safety.
     */
    private fun setupTabs(deviceType: Int) {
        if (tabsReady) return
        tabTitles.clear()
        tabFragments.clear()
        tabTitles.add("考勤实况")
        tabTitles.add("安全实况")
        if (deviceType == 1) tabTitles.add("健康实况")
        tabFragments.add(StatisticsFrag.newInstance(0))
        tabFragments.add(StatisticsFrag.newInstance(1))
        if (deviceType == 1) tabFragments.add(StatisticsFrag.newInstance(2))
        val context: Context = requireContext()
        TabIndicatorBinder.bindIndicator(context, tabTitles, binding.magicIndicator, binding.viewPager)
        binding.viewPager.setAdapter(TabPagerAdapter(childFragmentManager, tabFragments, tabTitles))
        tabsReady = true
    }

    /**
     * If school is missing, tabs and FeatureSwitch fall back to device type 1 and integral 0. The
     * counts are updated only when nums is present.
     */
    private fun applySchoolInfo(info: SchoolInfo?) {
        if (info != null && info.school != null) {
            binding.tvSchoolName.setText(info.school.truename)
            ImageLoader.load(context, info.school.logo, binding.ivSchoolAvatar)
            // Tabs are built from the response value directly, before FeatureSwitch is updated
            // with it.
            setupTabs(info.school.device_type)
            FeatureSwitch.setDeviceType(info.school.device_type)
            FeatureSwitch.setIntegral(info.school.is_integral)
        } else {
            setupTabs(1)
            FeatureSwitch.setDeviceType(1)
            FeatureSwitch.setIntegral(0)
        }
        if (info != null && info.nums != null) {
            binding.tvStudentCount.setText(info.nums.student_count.toString())
            binding.tvOffLineCount.setText(info.nums.not_online_count.toString())
            binding.tvOnLineCount.setText(info.nums.online_count.toString())
        }
        // Only a pull refresh reloads the tabs, and only tabs that are currently visible; the
        // first load skips this step.
        if (refreshing) {
            refreshing = false
            if (!tabFragments.isEmpty()) {
                for (fragment in tabFragments) {
                    if (fragment is StatisticsFrag) {
                        if (fragment.isVisible) {   //判断fragment是否显示
                            fragment.refresh()
                        }
                    }
                }
            }
        }
        // Runs on every successful response, including one without school data.
        binding.refreshLayout.finishRefresh()
    }
}
