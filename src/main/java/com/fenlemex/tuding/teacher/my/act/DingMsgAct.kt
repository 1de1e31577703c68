/*
 * Ding message screen with two tabs, each a DingMsgFrag built with index 0 or 1, paged by a
 * ViewPager whose indicator shows the tab titles.
 */
package com.fenlemex.tuding.teacher.my.act

import android.os.Bundle
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.tuding.teacher.my.databinding.MyActDingMsgBinding
import com.fenlemex.tuding.teacher.my.frag.DingMsgFrag
import app.picker.TabPagerAdapter
import res.Colors
import res.Icons
import res.Strings
import app.common.TabIndicatorBinder

class DingMsgAct : BaseBindingAct<MyActDingMsgBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        binding.myActionBar.setTitleColor(Colors.title_text)
        binding.myActionBar.setLeftIcon(Icons.ic_back) { finish() }
        binding.myActionBar.setTitle(Strings.ding_msg)
        // Titles and fragments are matched by position, so tab 0 ("我的未读") shows newInstance(0) and
        // tab 1 shows newInstance(1); both lists must keep the same length and order.
        val tabs = ArrayList<String>().apply { add("我的未读");add("我发送的") }
        val fragList = ArrayList<DingMsgFrag>().apply {
            add(DingMsgFrag.newInstance(0))
            add(DingMsgFrag.newInstance(1))
        }
        TabIndicatorBinder.bindIndicator(this,tabs,binding.magicIndicator,binding.viewPager)
        binding.viewPager.setAdapter(TabPagerAdapter(supportFragmentManager, fragList, tabs))
    }

}
