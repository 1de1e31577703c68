/*
 * Turns a list of tab titles into a MagicIndicator tab strip in one of three ways. bindIndicator
 * keeps the strip in step with a ViewPager through ViewPagerHelper. bindIndicatorWithListener does
 * that forwarding itself so it can also notify a PageSelectListener. bindIndicatorWithSelector has
 * no ViewPager and moves the strip through FragmentContainerHelper when a title is clicked. All
 * three install an equivalent CommonNavigator adapter: one title view per list item, the same
 * fixed-width rounded line indicator, and title clicks that select by index.
 */
package app.common

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import com.fenlemex.lib_base.other.CommonTabTitleView
import common.ColorRes
import common.DimenRes
import androidx.core.content.ContextCompat
import util.DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.FragmentContainerHelper

object TabIndicatorBinder {

    /**
     * Receives the zero-based index of the newly selected tab.
     */
    interface PageSelectListener {
        fun onPageSelected(position: Int)
    }

    /**
     * Each tabItems element is cast to CharSequence when its title is built, so any other type
     * fails with ClassCastException at that point. The adapter holds the list itself, not a copy,
     * and reads its size for getCount.
     */
    fun bindIndicator(
        context: Context,
        tabItems: ArrayList<*>,
        indicator: MagicIndicator,
        viewPager: ViewPager
    ) {
        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the tabs to share the strip's width instead of letting it scroll.
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabItems.size

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY sizes the line to lineWidth whatever the title's width. Each dp
                    // value goes through DensityUtils.dpToPx and is then made a float for the
                    // indicator.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = DensityUtils.dpToPx(context, 4.0).toFloat()
                    lineWidth = DensityUtils.dpToPx(context, 22.0).toFloat()
                    roundRadius = DensityUtils.dpToPx(context, 2.0).toFloat()
                    // The line's leading and trailing edges move at different rates while
                    // switching tabs: accelerating at the start and decelerating (factor 2) at the
                    // end.
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors((ContextCompat.getColor(context, ColorRes.tabIndicator)))
                    xOffset = DensityUtils.dpToPx(context, 5.0).toFloat()
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonTabTitleView = CommonTabTitleView(context)
                commonTabTitleView.text = tabItems[index] as CharSequence?
                commonTabTitleView.setSelectedTextSize(context.resources.getDimension(DimenRes.tabSelectedTextSize))
                commonTabTitleView.setNormalTestSize(
                    context.resources.getDimension(
                        DimenRes.tabNormalTextSize
                    )
                )
                // A click only changes the ViewPager page. The indicator follows through the
                // page-change callbacks registered by ViewPagerHelper.bind below.
                commonTabTitleView.setOnClickListener { selectPage(viewPager, index, it) }
                return commonTabTitleView
            }

            private fun selectPage(viewPager: ViewPager, index: Int, it: View) {
                viewPager.currentItem = index
            }
        }
        indicator.navigator = commonNavigator
        // Registers a page-change listener on viewPager that forwards selection and scroll events
        // to the indicator.
        ViewPagerHelper.bind(indicator, viewPager)
    }

    /**
     * Same adapter as bindIndicator, but it registers its own page listener instead of calling
     * ViewPagerHelper, so the caller also learns about page changes.
     */
    fun bindIndicatorWithListener(
        context: Context,
        tabItems: ArrayList<*>,
        indicator: MagicIndicator,
        viewPager: ViewPager,
        listener: PageSelectListener
    ) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabItems.size

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = DensityUtils.dpToPx(context, 4.0).toFloat()
                    lineWidth = DensityUtils.dpToPx(context, 22.0).toFloat()
                    roundRadius = DensityUtils.dpToPx(context, 2.0).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors((ContextCompat.getColor(context, ColorRes.tabIndicator)))
                    xOffset = DensityUtils.dpToPx(context, 5.0).toFloat()
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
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
        // addOnPageChangeListener adds rather than replaces, so binding the same pager twice makes
        // listener fire twice for each page change.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The indicator is updated before listener runs, so the listener sees the strip
                // already on the new tab. This fires for clicks and swipes alike.
                indicator.onPageSelected(position)
                listener.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Forwarding scroll offsets lets the line slide between tabs during a swipe
                // instead of jumping.
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * No ViewPager is involved, so selection changes only through title clicks. A null listener is
     * allowed and skipped.
     */
    fun bindIndicatorWithSelector(
        context: Context,
        magicIndicator: MagicIndicator,
        tabDataList: ArrayList<*>,
        listener: PageSelectListener?
    ) {
        // Drives the indicator's selection and animation directly, in place of ViewPager events.
        val tabSelector = FragmentContainerHelper()
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabDataList.size

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = DensityUtils.dpToPx(context, 4.0).toFloat()
                    lineWidth = DensityUtils.dpToPx(context, 22.0).toFloat()
                    roundRadius = DensityUtils.dpToPx(context, 2.0).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors((ContextCompat.getColor(context, ColorRes.tabIndicator)))
                    xOffset = DensityUtils.dpToPx(context, 5.0).toFloat()
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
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
                tabSelector: FragmentContainerHelper,
                index: Int,
                listener: PageSelectListener?,
                it: View
            ) {
                // The indicator moves first, then the listener is told, so the listener sees the
                // strip already on the clicked tab.
                tabSelector.handlePageSelected(index)
                listener?.onPageSelected(index)
            }
        }
        // Adjust mode is set after the adapter here, but still before the navigator is attached to
        // magicIndicator.
        commonNavigator.setAdjustMode(true)
        magicIndicator.navigator = commonNavigator
        // Links the helper to this indicator so handlePageSelected in click handling updates it.
        tabSelector.attachMagicIndicator(magicIndicator)
    }
}
