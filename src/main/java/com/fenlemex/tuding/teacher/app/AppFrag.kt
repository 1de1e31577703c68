/*
 * Shows the teacher's apps as sectioned lists (education, safety and health, sports) plus a fixed
 * coming-soon list, and opens the matching screen when an entry is tapped. initData sets up the
 * action bar, the skeleton loading state, pull-to-refresh and the adapters, then calls
 * loadHelper.showLoading(). onReload fetches the enabled apps, and updateSections turns their
 * aliases into AppShow entries for each section. Every adapter is built with this fragment as its
 * listener, so each tap lands in onItemAction, which dispatches on the item's icon resource.
 */
package com.fenlemex.tuding.teacher.app

import android.os.Bundle
import android.view.View
import app.home.AppListAdapter
import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseLoadBindingFrag
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.lib_base.loading.LoadingAdapter
import com.fenlemex.tuding.teacher.app.act.AskLeaveAct
import com.fenlemex.tuding.teacher.app.act.ClassFamilyAct
import com.fenlemex.tuding.teacher.app.act.ClassSosAct
import com.fenlemex.tuding.teacher.app.act.HomeWorkIssueAct
import com.fenlemex.tuding.teacher.app.act.LeaveSchoolAct
import com.fenlemex.tuding.teacher.app.act.PushCardIssueAct
import com.fenlemex.tuding.teacher.app.act.PushCardListAct
import com.fenlemex.tuding.teacher.app.act.ScheduleListAct
import com.fenlemex.tuding.teacher.app.act.SchoolNoticeIssueAct
import com.fenlemex.tuding.teacher.app.act.SchoolTripListAct
import com.fenlemex.tuding.teacher.app.act.StudentFileAct
import com.fenlemex.tuding.teacher.app.act.StudentNoticeIssueAct
import com.fenlemex.tuding.teacher.app.bean.AppData
import com.fenlemex.tuding.teacher.app.bean.AppShow
import com.fenlemex.tuding.teacher.app.databinding.AppFragBinding
import toast.ToastHelper
import router.ActivityLauncher
import listener.ItemActionListener
import state.LoadState
import res.ColorRes
import res.IconRes
import res.LayoutIds
import res.StringRes

/**
 * Clicks from all three sections and the coming-soon list come back to onItemAction through this
 * listener.
 */
class AppFrag : BaseLoadBindingFrag<AppFragBinding>(), ItemActionListener<AppShow> {

    /**
     * Each section keeps one adapter for the fragment's life, and updateSections replaces its
     * contents on every load instead of creating a new adapter.
     */
    private val eduAdapter = AppListAdapter(this)
    private val safetyAdapter = AppListAdapter(this)
    private val sportsAdapter = AppListAdapter(this)

    override fun initData() {
        binding.myActionBar.setTitleColor(ColorRes.titleColor)
        binding.myActionBar.setTitle(StringRes.appTitle)
        // A tab has nothing to go back to: no back arrow.
        binding.myActionBar.setLeftIcon(0, null)

        // The skeleton layout is registered for the SKELETON state before showLoading is called at
        // the end of initData.
        loadHelper.register(LoadState.SKELETON, LoadingAdapter(LayoutIds.skeleton))

        // Only pull-to-refresh is used, because the lists have no paging.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            onReload()
        }
        binding.recyclerViewEdu.setAdapter(eduAdapter)
        binding.recyclerViewSafetyHealth.setAdapter(safetyAdapter)
        binding.rvSports.setAdapter(sportsAdapter)

        setupComingSoon()

        loadHelper.showLoading()
    }

    override fun onReload() {
        Api.getApps(this, object : JsonBack<ArrayList<AppData>>() {

            override fun onResult(code: Int, msg: String?, list: ArrayList<AppData>?) {
                // A null list shows the empty state. An empty but non-null list still shows
                // content, with every section empty and the sports block hidden.
                if(list!=null){
                    loadHelper.showContent()
                    updateSections(list)
                }else{
                    loadHelper.showEmpty()
                }
            }

            override fun onError(response: Response<*>) {
                // Calling super first keeps JsonBack's own error handling before switching to the
                // error state.
                super.onError(response)
                loadHelper.showError()
            }

            // Runs after both success and error, so refreshLayout.finishRefresh() is called either way.
            override fun onFinish() {
                super.onFinish()
                binding.refreshLayout.finishRefresh()
            }
        })
    }

    /**
     * The icon resource is the dispatch key. updateSections gives each entry its icon, and this
     * chain maps the icon back to a screen, so two entries sharing an icon would open the same
     * screen.
     */
    override fun onItemAction(position: Int, item: AppShow) {
        val icon = item.icon
        if (icon == IconRes.placeholder) {
            // 无操作
            return
        } else if (icon == IconRes.schoolNotice) {
            showAct(SchoolNoticeIssueAct::class.java)
        }else if (icon == IconRes.classSchedule) {
            showAct(ScheduleListAct::class.java)
        }else if (icon == IconRes.askLeave) {
            showAct(AskLeaveAct::class.java)
        } else if (icon == IconRes.pushCardIssue) {
            showAct(PushCardIssueAct::class.java)
        } else if (icon == IconRes.leaveSchool) {
            showAct(LeaveSchoolAct::class.java)
        } else if (icon == IconRes.homeWork) {
            showAct(HomeWorkIssueAct::class.java)
        } else if (icon == IconRes.teacherGroup) {

        } else if (icon == IconRes.studentFile) {
            showAct(StudentFileAct::class.java)
        } else if (icon == IconRes.electronicFence) {
            // Electronic fence and missing aid open through the router by route name, not by
            // activity class.
            ActivityLauncher.build(ActivityLauncher.electronicFenceRoute).navigation(context)
        } else if (icon == IconRes.groupA) {

        } else if (icon == IconRes.schoolTrip) {

            showAct(SchoolTripListAct::class.java)
        } else if (icon == IconRes.groupB) {

        } else if (icon == IconRes.missingAid) {
            ActivityLauncher.build(ActivityLauncher.missingAidRoute).navigation(context)
        } else if (icon == IconRes.classFamily) {

            showAct(ClassFamilyAct::class.java)
        } else if (icon == IconRes.classSos) {
            showAct(ClassSosAct::class.java)
        } else if (icon == IconRes.deviceMessage) {

            showAct(StudentNoticeIssueAct::class.java)
        } else if (icon == IconRes.sportsA) {

            // Only the first sports entry opens a screen, PushCardListAct; the other two fall to
            // the toast branch below.
            showAct(PushCardListAct::class.java)
        } else if (icon == IconRes.sportsB || icon == IconRes.sportsC) {
            // 即将上线
            ToastHelper.show("即将上线")
        }
    }

    // 生成列表并更新 UI
    private fun updateSections(list: ArrayList<AppData>) {
        // Aliases become lookup keys, and only their presence is checked below. Duplicate aliases
        // collapse to one key. Example: aliases teacher_class_schedule and teacher_sport give one
        // education entry, an empty safety list, and three visible sports entries.
        val map = HashMap<String, String>()
        for (appData in list) {
            map.put(appData.alias, appData.truename)
        }



        // 教务
        val eduItems = ArrayList<AppShow>()
        // Entries are added in this fixed order whatever order the server returns, so the server
        // list only switches entries on or off.
        if(map.containsKey("teacher_school_issue_notice")){
            eduItems.add(AppShow(StringRes.schoolNotice, IconRes.schoolNotice))
        }
        if(map.containsKey("teacher_class_schedule")){
            eduItems.add(AppShow(StringRes.classSchedule, IconRes.classSchedule))
        }

        if(map.containsKey("teacher_school_leave_examination_approval")){
            eduItems.add(AppShow(StringRes.askLeave, IconRes.askLeave))
        }
        if(map.containsKey("teacher_school_clock_released")){
            eduItems.add(AppShow(StringRes.pushCard, IconRes.pushCardIssue))
        }
        if(map.containsKey("teacher_school_over_now")){
            eduItems.add(AppShow(StringRes.schoolOver, IconRes.leaveSchool))
        }
        if(map.containsKey("teacher_homework_release")){
            eduItems.add(AppShow(StringRes.homeWork, IconRes.homeWork))
        }

        if(map.containsKey("teacher_student_archives")){
            eduItems.add(AppShow(StringRes.studentArchive, IconRes.studentFile))
        }

        if(map.containsKey("teacher_class_family")){
            eduItems.add(AppShow(StringRes.classFamily, IconRes.classFamily))
        }

        if(map.containsKey("teacher_class_sos")){
            eduItems.add(AppShow(StringRes.classSos, IconRes.classSos))
        }

        if(map.containsKey("teacher_device_message")){
            eduItems.add(AppShow(StringRes.deviceMessage, IconRes.deviceMessage))
        }

        // setList replaces the whole list, so an alias dropped by the server removes its entry on
        // the next refresh.
        eduAdapter.setList(eduItems)

        // 安全与健康（电子围栏、集体出行、走失救助）
        val itemsSafety = ArrayList<AppShow>()
        if(map.containsKey("teacher_school_electronic_fence")){
            itemsSafety.add(AppShow(StringRes.electronicFence, IconRes.electronicFence))
        }
        if(map.containsKey("teacher_school_collective_travel")){
            itemsSafety.add(AppShow(StringRes.collectiveTravel, IconRes.schoolTrip))
        }
        if(map.containsKey("teacher_school_missing_aid")){
            itemsSafety.add(AppShow(StringRes.missingAid, IconRes.missingAid))
        }

        safetyAdapter.setList(itemsSafety)

        // 运动模式
        if(map.containsKey("teacher_sport")){
            val itemsSports = ArrayList<AppShow>()
            itemsSports.add(AppShow(StringRes.sportA, IconRes.sportsA))
            itemsSports.add(AppShow(StringRes.sportB, IconRes.sportsB))
            itemsSports.add(AppShow(StringRes.sportC, IconRes.sportsC))
            sportsAdapter.setList(itemsSports)
            binding.tvSports.setVisibility(View.VISIBLE)
            binding.rvSports.setVisibility(View.VISIBLE)
        }else{
            binding.tvSports.setVisibility(View.GONE)
            binding.rvSports.setVisibility(View.GONE)
        }

    }

    /**
     * This list is built once in initData and is not touched by onReload. No branch in onItemAction
     * matches these icons, so tapping them does nothing.
     */
    private fun setupComingSoon() {
        val items = ArrayList<AppShow>()
        items.add(AppShow(StringRes.comingSoonA, IconRes.comingSoonA))
        items.add(AppShow(StringRes.comingSoonB, IconRes.comingSoonB))

        // A local adapter is enough because nothing refers to this list after setup.
        val adapter = AppListAdapter(this)
        binding.recyclerViewComingSoon.setAdapter(adapter)
        adapter.setList(items)
    }

    companion object {
        /**
         * Shared factory, so callers get a new fragment with AppFrag.factory.create().
         */
        val factory = AppFactory()
    }

    class AppFactory {
        fun create(): AppFrag {
            // The arguments bundle is empty but is still attached, so arguments is non-null on the
            // new fragment.
            val args = Bundle()
            val fragment = AppFrag()
            fragment.arguments = args
            return fragment
        }
    }
}
