package app.common

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import com.fenlemex.lib_base.other.CommonTabTitleView
import common.ColorRes
import common.DimenRes
import androidx.core.content.ContextCompat as ColorCompat
import util.DensityUtils as DensityUtil
import navigator.PagerIndicator
import navigator.PagerTitleView
import navigator.TabNavigatorAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import tabs.TabPagerBinder
import tabs.TabSelector

object TabIndicatorBinder {

    interface PageSelectListener {
        fun onPageSelected(position: Int)
    }

    fun bindIndicator(
        context: Context,
        tabItems: ArrayList<*>,
        indicator: MagicIndicator,
        viewPager: ViewPager
    ) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : TabNavigatorAdapter() {
            override fun getCount(): Int = tabItems.size

            override fun createIndicator(context: Context): PagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = DensityUtil.dpToPx(context, 4.0).toFloat()
                    lineWidth = DensityUtil.dpToPx(context, 22.0).toFloat()
                    roundRadius = DensityUtil.dpToPx(context, 2.0).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors((ColorCompat.getColor(context, ColorRes.tabIndicator)))
                    xOffset = DensityUtil.dpToPx(context, 5.0).toFloat()
                }
            }

            override fun createTitleView(context: Context, index: Int): PagerTitleView {
                val commonTabTitleView = CommonTabTitleView(context)
                commonTabTitleView.text = tabItems[index] as CharSequence?
                commonTabTitleView.setSelectedTextSize(context.resources.getDimension(DimenRes.tabSelectedTextSize))
                commonTabTitleView.setNormalTestSize(
                    context.resources.getDimension(
                        DimenRes.tabNormalTextSize
                    )
                )
                commonTabTitleView.setOnClickListener { selectPage(viewPager, index, it) }
                return commonTabTitleView
            }

            private fun selectPage(viewPager: ViewPager, index: Int, it: View) {
                viewPager.currentItem = index
            }
        }
        indicator.navigator = commonNavigator
        TabPagerBinder.bind(indicator, viewPager)
    }

    fun bindIndicatorWithListener(
        context: Context,
        tabItems: ArrayList<*>,
        indicator: MagicIndicator,
        viewPager: ViewPager,
        listener: PageSelectListener
    ) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : TabNavigatorAdapter() {
            override fun getCount(): Int = tabItems.size

            override fun createIndicator(context: Context): PagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = DensityUtil.dpToPx(context, 4.0).toFloat()
                    lineWidth = DensityUtil.dpToPx(context, 22.0).toFloat()
                    roundRadius = DensityUtil.dpToPx(context, 2.0).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors((ColorCompat.getColor(context, ColorRes.tabIndicator)))
                    xOffset = DensityUtil.dpToPx(context, 5.0).toFloat()
                }
            }

            override fun createTitleView(context: Context, index: Int): PagerTitleView {
                val commonTabTitleView = CommonTabTitleView(context)
                commonTabTitleView.text = tabItems[index] as CharSequence?
                commonTabTitleView.setSelectedTextSize(context.resources.getDimension(DimenRes.tabSelectedTextSize))
                commonTabTitleView.setNormalTestSize(
                    context.resources.getDimension(
                        DimenRes.tabNormalTextSize
                    )
                )
                commonTabTitleView.setOnClickListener { selectPage(viewPager, index, it) }
                return commonTabTitleView
            }

            private fun selectPage(viewPager: ViewPager, index: Int, it: View) {
                viewPager.currentItem = index
            }
        }
        indicator.navigator = commonNavigator
        viewPager.c(object : ViewPager.OnPageChangeListener {
            override fun a(position: Int) {
                indicator.c(position)
                listener.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun c(state: Int) {
                indicator.a(state)
            }
        })
    }

    fun bindIndicatorWithSelector(
        context: Context,
        magicIndicator: MagicIndicator,
        tabDataList: ArrayList<*>,
        listener: PageSelectListener?
    ) {
        val tabSelector = TabSelector()
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : TabNavigatorAdapter() {
            override fun getCount(): Int = tabDataList.size

            override fun createIndicator(context: Context): PagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = DensityUtil.dpToPx(context, 4.0).toFloat()
                    lineWidth = DensityUtil.dpToPx(context, 22.0).toFloat()
                    roundRadius = DensityUtil.dpToPx(context, 2.0).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors((ColorCompat.getColor(context, ColorRes.tabIndicator)))
                    xOffset = DensityUtil.dpToPx(context, 5.0).toFloat()
                }
            }

            override fun createTitleView(context: Context, index: Int): PagerTitleView {
                val commonTabTitleView = CommonTabTitleView(context)
                commonTabTitleView.setSelectedTextSize(context.resources.getDimension(DimenRes.tabSelectedTextSize))
                commonTabTitleView.setNormalTestSize(
                    context.resources.getDimension(
                        DimenRes.tabNormalTextSize
                    )
                )
                commonTabTitleView.text = tabDataList[index] as CharSequence?
                commonTabTitleView.setOnClickListener {
                    selectPage(tabSelector, index, listener, it)
                }
                return commonTabTitleView
            }

            private fun selectPage(
                tabSelector: TabSelector,
                index: Int,
                listener: PageSelectListener?,
                it: View
            ) {
                tabSelector.selectTab(index)
                listener?.onPageSelected(index)
            }
        }
        commonNavigator.setAdjustMode(true)
        magicIndicator.navigator = commonNavigator
        tabSelector.attach(magicIndicator)
    }
}
