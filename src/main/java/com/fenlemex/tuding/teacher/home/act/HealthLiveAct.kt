/*
 * Shows health monitoring as four swiped tabs, each a HealthLiveFrag created with kind 1 to 4,
 * with titles and fragments added in matching order. The caller's type extra is read after the
 * adapter is set and picks the first visible tab.
 */
package com.fenlemex.tuding.teacher.home.act

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.picker.TabPagerAdapter
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.tuding.teacher.home.databinding.HomeActHealthLiveBinding
import com.fenlemex.tuding.teacher.home.frag.HealthLiveFrag
import res.ColorRes
import res.StringRes
import app.common.TabIndicatorBinder

//健康实况
class HealthLiveAct : BaseBindingAct<HomeActHealthLiveBinding>(){
    private val titles = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()
    override fun initData(savedInstanceState: Bundle?) {
        binding.myActionBar.setTitleColor(ColorRes.actionBarTitle)
        binding.myActionBar.setTitle(StringRes.healthLiveTitle)
        binding.myActionBar.setLeftListener {
            onBackClicked(it)
        }
        titles.add("测温实况")
        titles.add("心率实况")
        titles.add("血压实况")
        titles.add("运动实况")
        fragments.add(HealthLiveFrag.create(1))
        fragments.add(HealthLiveFrag.create(2))
        fragments.add(HealthLiveFrag.create(3))
        fragments.add(HealthLiveFrag.create(4))
        TabIndicatorBinder.bindIndicator(this,titles,binding.magicIndicator,binding.viewPager)
        binding.viewPager.adapter=TabPagerAdapter(supportFragmentManager,fragments,titles)
        val type=intent.getIntExtra("type",1)
        /*10-测温，11-心率，12-血压，13-运动*/
        when(type){
            10->{
                binding.viewPager.currentItem = 0
            }
            11->{
                binding.viewPager.currentItem = 1
            }
            12->{
                binding.viewPager.currentItem = 2
            }
            13->{
                binding.viewPager.currentItem = 3
            }
        }
    }
    private fun onBackClicked(view:View){
        finish()
    }
}
