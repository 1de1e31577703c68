/*
 * Hosts two AskLeaveFrag pages, made with arguments 0 and 1, in a ViewPager under a tab indicator,
 * with a back arrow that closes the screen. tabNames and fragments must stay in the same order,
 * because position n of each describes the same page. reloadCurrentPage lets other code ask the
 * second page to refresh its list.
 */
package com.fenlemex.tuding.teacher.app.act

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.common.TabIndicatorBinder
import app.picker.TabPagerAdapter
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.tuding.teacher.app.databinding.AppActAskLeaveBinding
import com.fenlemex.tuding.teacher.app.frag.AskLeaveFrag
import res.ColorRes
import res.IconRes
import res.StringRes

class AskLeaveAct : BaseBindingAct<AppActAskLeaveBinding>() {

    override fun initData(bundle: Bundle?) {
        binding.myActionBar.setTitleColor(ColorRes.titleColor)
        binding.myActionBar.setTitle(StringRes.askLeaveTitle)
        binding.myActionBar.setLeftIcon(IconRes.back, object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackClick(v)
            }
        })

        val tabNames = ArrayList<String>().apply {
            add("待处理")
            add("已处理")
        }

        val fragments = ArrayList<Fragment>().apply {
            add(AskLeaveFrag.FACTORY.newInstance(0))   // 待处理
            add(AskLeaveFrag.FACTORY.newInstance(1))   // 已处理
        }

        // 绑定 MagicIndicator 和 ViewPager
        TabIndicatorBinder.bindIndicator(
            this,
            tabNames,
            binding.magicIndicator,
            binding.viewPager
        )

        // The indicator and the pager adapter both take tabNames, so any change to the tabs must
        // keep tabNames and fragments the same length and order.
        binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager, fragments, tabNames)
    }

    /**
     * 刷新"已处理"页面的列表
     */
    fun reloadCurrentPage() {
        if (binding.viewPager.adapter != null) {
            val adapter = binding.viewPager.adapter
            if (adapter is TabPagerAdapter) {
                // Index 1 is fixed, so this refreshes the second tab whichever page is showing.
                // Nothing happens when the adapter is missing or is not a TabPagerAdapter.
                val currentFragment = adapter.getItem(1)
                if (currentFragment is AskLeaveFrag) {
                    currentFragment.refreshList()
                }
            }
        }
    }
    private fun onBackClick(v: View?) {
        finish()
    }
}
