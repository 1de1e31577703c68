/*
 * Shows attendance details as four swiped tabs, each an AttendanceLiveFrag built with a tab kind
 * from 1 to 4 and the caller's rule_type extra. The caller's type extra picks the tab that opens
 * first. Titles and fragments are filled in the same order, so index i of one list matches index i
 * of the other for both the indicator and the pager adapter.
 */
package com.fenlemex.tuding.teacher.home.act

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.picker.TabPagerAdapter
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.tuding.teacher.home.databinding.HomeActAttendanceDetailsBinding
import com.fenlemex.tuding.teacher.home.frag.AttendanceLiveFrag
import res.ColorRes
import res.StringRes
import app.common.TabIndicatorBinder

//考勤详情
class AttendanceDetailsAct : BaseBindingAct<HomeActAttendanceDetailsBinding>(){
    private val titles = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()
    override fun initData(savedInstanceState: Bundle?) {
        binding.myActionBar.setTitleColor(ColorRes.actionBarTitle)
        binding.myActionBar.setTitle(StringRes.attendanceDetailsTitle)
        binding.myActionBar.setLeftListener {
            onBackClicked(it)
        }
        val type=intent.getIntExtra("type",1)
        val rule=intent.getIntExtra("rule_type",1)
        titles.add("到校实况")
        titles.add("迟到实况")
        titles.add("请假实况")
        titles.add("离校实况")
        fragments.add(AttendanceLiveFrag.newInstance(1,rule))
        fragments.add(AttendanceLiveFrag.newInstance(2,rule))
        fragments.add(AttendanceLiveFrag.newInstance(3,rule))
        fragments.add(AttendanceLiveFrag.newInstance(4,rule))
        TabIndicatorBinder.bindIndicator(this,titles,binding.magicIndicator,binding.viewPager)
        binding.viewPager.adapter=TabPagerAdapter(supportFragmentManager,fragments,titles)
        // Several types share a tab: 1 or 2 opens tab 0, and 5 or 6 opens tab 3. Any type outside
        // 1 to 6 leaves the pager on its default item.
        when(type){
            1,2->{
                binding.viewPager.currentItem=0
            }
            3->{
                binding.viewPager.currentItem=1
            }
            4->{
                binding.viewPager.currentItem=2
            }
            5,6->{
                binding.viewPager.currentItem=3
            }
        }
    }
    private fun onBackClicked(view:View){
        finish()
    }
}
