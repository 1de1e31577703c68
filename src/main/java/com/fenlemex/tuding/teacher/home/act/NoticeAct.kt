/*
 * Shows notices in two swiped tabs, each a NoticeFrag created with kind 1 or 2. The tab indicator
 * is bound to the same title list that the pager adapter uses. No intent extra is read, so the
 * screen opens on the pager's default tab.
 */
package com.fenlemex.tuding.teacher.home.act

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.picker.TabPagerAdapter
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.tuding.teacher.home.databinding.HomeActNoticeBinding
import com.fenlemex.tuding.teacher.home.frag.NoticeFrag
import res.ColorRes
import res.StringRes
import app.common.TabIndicatorBinder

/**
 * 通知公告
 */
//公告
class NoticeAct : BaseBindingAct<HomeActNoticeBinding>(){
    private val titles = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()
    override fun initData(savedInstanceState: Bundle?) {
        binding.myActionBar.setTitleColor(ColorRes.actionBarTitle)
        binding.myActionBar.setTitle(StringRes.noticeTitle)
        binding.myActionBar.setLeftListener {
            onBackClicked(it)
        }

        // The order here must match the fragment order below, since both lists are indexed by tab
        // position.
        titles.add("告警通知")
        titles.add("校内通知")
        fragments.add(NoticeFrag.newInstance(1))
        fragments.add(NoticeFrag.newInstance(2))
        TabIndicatorBinder.bindIndicator(this,titles,binding.magicIndicator,binding.viewPager)
        binding.viewPager.adapter=TabPagerAdapter(supportFragmentManager,fragments,titles)
    }
    private fun onBackClicked(view:View){
        finish()
    }
}
