/*
 * Shows safety alerts in three swiped tabs, each a SafetyLiveFrag created with kind 1 to 3, and
 * opens the tab chosen by the caller's type extra.
 */
package com.fenlemex.tuding.teacher.home.act

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.picker.TabPagerAdapter
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.tuding.teacher.home.databinding.HomeActSafetyLiveBinding
import com.fenlemex.tuding.teacher.home.frag.SafetyLiveFrag
import res.ColorRes
import res.StringRes
import app.common.TabIndicatorBinder

//安全实况
class SafetyLiveAct : BaseBindingAct<HomeActSafetyLiveBinding>(){
    private val titles = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()
    override fun initData(savedInstanceState: Bundle?) {
        binding.myActionBar.setTitleColor(ColorRes.actionBarTitle)
        binding.myActionBar.setTitle(StringRes.safetyLiveTitle)
        binding.myActionBar.setLeftListener {
            onBackClicked(it)
        }
        // Titles and fragments are added in the same order, so position i of each list describes
        // the same tab.
        titles.add("围栏预警")
        titles.add("水域预警")
        titles.add("SOS告警")
        fragments.add(SafetyLiveFrag.newInstance(1))
        fragments.add(SafetyLiveFrag.newInstance(2))
        fragments.add(SafetyLiveFrag.newInstance(3))
        TabIndicatorBinder.bindIndicator(this,titles,binding.magicIndicator,binding.viewPager)
        binding.viewPager.adapter=TabPagerAdapter(supportFragmentManager,fragments,titles)
        val type=intent.getIntExtra("type",1)
        // Types 7, 8 and 9 open tabs 0, 1 and 2. The default of 1 and any other value match no
        // branch and leave the pager on its default item.
        when(type){
            7->{
                binding.viewPager.currentItem=0
            }
            8->{
                binding.viewPager.currentItem=1
            }
            9->{
                binding.viewPager.currentItem=2
            }
        }
    }

    private fun onBackClicked(view:View){
        finish()
    }
}
