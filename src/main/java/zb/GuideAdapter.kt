/*
 * Supplies three image pages to a ViewPager, inflating a page when it is asked for and removing it
 * when it is destroyed. The page's root view also serves as the key object, and isViewFromObject
 * compares the two by identity.
 */
package zb

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.jalteza.tuding.teacher.R
import com.jalteza.tuding.teacher.databinding.PassportGuideItemPagerBinding

/**
 * The guide's pages, one image each; the last page shows the enter button, which calls onEnter.
 */
class GuideAdapter(private val activity: Activity, private val onEnter: (View) -> Unit) : PagerAdapter() {

    private val pages = intArrayOf(R.mipmap.guide_page_1, R.mipmap.guide_page_2, R.mipmap.guide_page_3)

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = PassportGuideItemPagerBinding.inflate(LayoutInflater.from(activity), container, false)
        binding.ivContent.setImageResource(pages[position])
        // Only the last page (index 2 of three) shows the enter button. The click listener is set
        // on every page, but the button can be reached only on that one.
        binding.ivIntoMain.visibility = if (position == pages.size - 1) View.VISIBLE else View.GONE
        binding.ivIntoMain.setOnClickListener(onEnter)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
