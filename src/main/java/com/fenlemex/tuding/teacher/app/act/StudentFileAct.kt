/*
 * Shows one student's file: a header with avatar, names and a score badge above a swipeable pager
 * of attendance, optional health and safety pages. A filter screen opened for a result can change
 * the student, class and time range. onActivityResult then sets reloadPending and calls onReload.
 * onReload fetches the student info, binds the header and, only while reloadPending is set, has
 * each attached page refresh itself. Fragment order drives both the tab-to-score mapping and the
 * ding_type jump.
 */
package com.fenlemex.tuding.teacher.app.act

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.didi.drouter.annotation.Router
import com.lzy.okgo.model.Response
import com.fenlemex.lib_base.binding.BaseLoadBindingAct
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.app.bean.StudentInfo
import com.fenlemex.tuding.teacher.app.databinding.AppActStudentFileBinding
import com.fenlemex.tuding.teacher.app.frag.AttendanceFileFrag
import com.fenlemex.tuding.teacher.app.frag.HealthFileFrag
import com.fenlemex.tuding.teacher.app.frag.SafetyFileFrag
import app.picker.TabPagerAdapter
import app.dialog.CallDialog
import app.common.FeatureSwitch
import app.common.TabIndicatorBinder
import app.home.TitleBarHolder
import res.ColorRes
import res.IconRes
import res.StringRes
import state.LoadState
import util.DateFormatter
import util.ImageLoader

/**
 * 学生档案界面
 */
@Router(scheme = "tuding", host = "router", path = "/app/student/file")
class StudentFileAct : BaseLoadBindingAct<AppActStudentFileBinding>() {

    /**
     * Filled once in initData in tab order (attendance, then health only when the switch is 1,
     * then safety), so its indices match tabList and the pager positions.
     */
    private val fragments = arrayListOf<Fragment>()

    /**
     * Request code for the filter screen; onActivityResult ignores results carrying any other
     * code.
     */
    private val requestCode = 1001

    private var timeType = 0
    /**
     * True only between a filter result and the next successful info load, so the first load binds
     * the header without refreshing the pages.
     */
    var reloadPending = false
        private set
    var studentId = 0
        private set
    private var classId = 0
    private var className = ""
    var currentTab = 0
    var attendanceScore = 0
    var healthScore = 0
    var safetyScore = 0

    //3天毫秒值
    private val threeDaysMillis = 1000 * 60 * 60 * 24 * 3

    //一周毫秒值
    private val sevenDaysMillis = 1000 * 60 * 60 * 24 * 7

    /**
     * Captured once when the activity is created; every later start date is measured from this
     * instant, not from the moment the filter returns.
     */
    private val nowMillis = System.currentTimeMillis()
    /**
     * Both bounds default to the whole of today, e.g. "<today> 00:00:00" to "<today> 23:59:59".
     */
    var startTime = DateFormatter.getInstance().format(nowMillis) + " 00:00:00"
        private set
    var endTime = DateFormatter.getInstance().format(nowMillis) + " 23:59:59"
        private set


    /**
     * Only pages already attached (isAdded) are refreshed. The safety page uses refreshList while
     * the other two use autoRefresh, and the flag is cleared afterwards so a later plain reload
     * leaves the pages alone.
     */
    fun refreshFragments() {
        for (f in fragments) {
            if (f.isAdded && f is AttendanceFileFrag) {
                f.autoRefresh()
            }
            if (f.isAdded && f is HealthFileFrag) {
                f.autoRefresh()
            }
            if (f.isAdded && f is SafetyFileFrag) {
                f.refreshList()
            }
        }
        reloadPending = false
    }

    private fun showCallDialog(info: StudentInfo) {
        CallDialog.showCallDialog(this, layoutInflater, info.parent_nickname, info.parent_mobile)
    }


    /**
     * The badge changes only when the reported tab matches currentTab (0, 1 or 2, as set in
     * onPageSelected), so a score for a hidden page is dropped here.
     */
    fun updateScore(tab: Int, score: Int) {
        if (tab != currentTab) {
            return
        }
        binding.tvScore.text = score.toString()
    }

    private fun bindStudentInfo(info: StudentInfo) {
        ImageLoader.load(this, info.student_avatar, binding.ivStudentAvatar)
        binding.tvStudentName.text = info.student_truename
        binding.tvStudentSn.text = getString(StringRes.student_sn_format, info.student_sn)
        // Kept so the filter button can pass the class name back to the filter screen.
        className = info.class_truename
        binding.tvClassInfo.text = getString(StringRes.class_info_format, info.class_truename, info.teacher_nickname)
        binding.tvParentName.text = getString(StringRes.parent_name_format, info.parent_nickname)
        binding.ivCall.setOnClickListener {
            val tel = info.parent_mobile
            // A null or empty parent number makes the call icon do nothing rather than open the
            // call dialog.
            if (tel == null || tel.isEmpty()) {
                return@setOnClickListener
            }
            showCallDialog(info)
        }
    }


    override fun initData() {
        binding.myActionBar.setTitleColor(ColorRes.title_text)
        binding.myActionBar.setLeftButton(IconRes.ic_back) { finish() }
        binding.myActionBar.setTitle(StringRes.student_file_title)
        // The header filter button sends the current selection, including the class name and the
        // displayed student name, so the filter screen can show them.
        binding.myActionBar.setRightButton(IconRes.ic_filtrate) {
            val bundle = Bundle().apply {
                putInt("time_type", timeType)
                putInt("class_id", classId)
                putString("class_name", className)
                putInt("student_id", studentId)
                putString("student_name", binding.tvStudentName.text.toString())
            }
            showActForResult(FiltrateAct::class.java, requestCode, bundle)
        }
        // Missing extras leave 0; a studentId of 0 ends initData in the empty state below.
        studentId = intent.getIntExtra("student_id", 0)
        classId = intent.getIntExtra("class_id", 0)

        // The empty state's title bar opens the same filter screen, without the name extras, so a
        // student can still be chosen.
        loadHelper.bindState(LoadState.EMPTY, TitleBarHolder(this) {
            val bundle = Bundle().apply {
                putInt("time_type", timeType)
                putInt("class_id", classId)
                putInt("student_id", studentId)
            }
            showActForResult(FiltrateAct::class.java, requestCode, bundle)
        })
        val tabList = arrayListOf<String>()
        tabList.add("考勤档案")
        if (FeatureSwitch.getHealthFileSwitch() == 1) {
            tabList.add("健康档案")
        }
        tabList.add("安全档案")

        fragments.add(AttendanceFileFrag.newInstance())
        if (FeatureSwitch.getHealthFileSwitch() == 1) {
            fragments.add(HealthFileFrag.newInstance())
        }
        fragments.add(SafetyFileFrag.newInstance())
        //初始化 指示器
        TabIndicatorBinder.bindIndicatorWithListener(
            this@StudentFileAct,
            tabList,
            binding.magicIndicator,
            binding.viewPager,
            object : TabIndicatorBinder.PageSelectListener {
                override fun onPageSelected(position: Int) {
                    // currentTab is the page's kind (0 attendance, 1 health, 2 safety), whether or
                    // not the health page is there.
                    currentTab = if (fragments[position] is SafetyFileFrag) 2 else position
                    // The badge background and number follow the page kind, e.g. swiping to the
                    // safety page shows safetyScore whether it sits at position 1 or 2.
                    when (currentTab) {
                        0 -> {
                            binding.ivScoreBg.setImageResource(IconRes.bg_attendance_score)
                            binding.tvScore.text = attendanceScore.toString()
                        }
                        1 -> {
                            binding.ivScoreBg.setImageResource(IconRes.bg_health_score)
                            binding.tvScore.text = healthScore.toString()
                        }
                        2 -> {
                            binding.ivScoreBg.setImageResource(IconRes.bg_safety_score)
                            binding.tvScore.text = safetyScore.toString()
                        }
                    }
                }
            }
        )
        //设置主 viewpager
        binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager, fragments, tabList)
        // ding_type 1, 2 and 4 open the health page (when there is one) and 3 the safety page;
        // any other value stays on the first tab.
        val type = intent.getIntExtra("ding_type", 0)
        if (type == 1 || type == 2) {
            // indexOfFirst gives -1 when the health page is off, and coerceAtLeast(0) turns that
            // into the first tab.
            binding.viewPager.currentItem = fragments.indexOfFirst { it is HealthFileFrag }.coerceAtLeast(0)
        }else if(type == 3){
            // The safety page is always added last, so the last index selects it.
            binding.viewPager.currentItem = fragments.size - 1
        }else if(type == 4){
            binding.viewPager.currentItem = fragments.indexOfFirst { it is HealthFileFrag }.coerceAtLeast(0)
        }


        // Without a student the screen shows the empty state and skips the loading state; onReload
        // returns early for the same case.
        if (studentId == 0) {
            loadHelper.showEmpty()
            return
        }
        loadHelper.showLoading()
    }


    override fun onActivityResult(reqCode: Int, res: Int, data: Intent?) {
        super.onActivityResult(reqCode, res, data)
        if (res == Activity.RESULT_OK && reqCode == requestCode) {
            // Each extra falls back to its current value, so a result that omits one keeps the
            // earlier choice.
            timeType = data!!.getIntExtra("time_type", timeType)
            studentId = data.getIntExtra("student_id", studentId)
            classId = data.getIntExtra("class_id", classId)

            // The start date moves back, e.g. time_type 2 gives the date seven days before
            // nowMillis at 00:00:00. Any other value means today, and endTime is not changed here.
            when (timeType) {
                1 -> {
                    val current = nowMillis - threeDaysMillis
                    startTime = DateFormatter.getInstance().format(current) + " 00:00:00"
                }
                2 -> {
                    val current = nowMillis - sevenDaysMillis
                    startTime = DateFormatter.getInstance().format(current) + " 00:00:00"
                }
                else -> {
                    startTime = DateFormatter.getInstance().format(nowMillis) + " 00:00:00"
                }
            }

            reloadPending = true
            onReload()
        }
    }


    override fun onReload() {
        if (studentId == 0) {
            return
        }
        Api.getStudentInfo(this, studentId, object : JsonBack<StudentInfo>() {
            override fun onResult(code: Int, msg: String?, result: StudentInfo?) {
                // Content is shown even when the result is null; only a non-null result rebinds
                // the header and may refresh the pages.
                loadHelper.showContent()
                if (result != null) {
                    bindStudentInfo(result)
                    if (reloadPending) {
                        refreshFragments()
                    }
                }
            }

            //请求失败
            override fun onError(response: Response<*>) {
                super.onError(response)
                // A failed request replaces the content with the error state.
                loadHelper.showError()
            }
        })
    }
}
