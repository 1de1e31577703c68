package com.fenlemex.lib_base.binding

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.fenlemex.lib_base.databinding.CommonLayoutToolbarBinding

/**
 * A loading screen with a title bar above its content: the bar shows setTitle(), and the
 * setRightText() string (0 for none) calls onRightClick(). Activity.setTitle(text) updates it.
 */
abstract class BaseLoadTitleBindingAct<VB : ViewBinding> : BaseLoadBindingAct<VB>() {

    lateinit var titleBinding: CommonLayoutToolbarBinding

    abstract fun setTitle(): String

    open fun setRightText(): Int = 0

    open fun onRightClick() {}

    override fun setRootView(): View {
        val content = super.setRootView()
        titleBinding = CommonLayoutToolbarBinding.inflate(layoutInflater)
        mActionBar = titleBinding.toolbar
        val page = LinearLayout(this)
        page.orientation = LinearLayout.VERTICAL
        page.addView(titleBinding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        page.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return page
    }

    override fun initTitleView() {
        // As the activity's title, which Activity.onPostCreate hands to onTitleChanged again.
        title = setTitle()
        if (setRightText() != 0) {
            titleBinding.toolbar.setRightText(setRightText()) { onRightClick() }
        }
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        if (::titleBinding.isInitialized) {
            titleBinding.toolbar.setTitle(title?.toString() ?: "")
        }
    }
}
