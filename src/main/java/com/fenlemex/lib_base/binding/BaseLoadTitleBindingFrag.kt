/*
 * Wraps the content view made by the parent class's onCreateView in a vertical LinearLayout,
 * beneath a toolbar inflated from CommonLayoutToolbarBinding. setTitle() and setTitleBg() are read
 * only once, at that point. titleBinding is lateinit and can be used only after onCreateView has
 * run.
 */
package com.fenlemex.lib_base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.fenlemex.lib_base.databinding.CommonLayoutToolbarBinding

/**
 * A loading fragment with a title bar above its content, showing setTitle() on the setTitleBg()
 * colour (0 keeps the bar's own).
 */
abstract class BaseLoadTitleBindingFrag<VB : ViewBinding> : BaseLoadBindingFrag<VB>() {

    lateinit var titleBinding: CommonLayoutToolbarBinding

    abstract fun setTitle(): String

    open fun setTitleBg(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val content = super.onCreateView(inflater, container, savedInstanceState)
        titleBinding = CommonLayoutToolbarBinding.inflate(inflater)
        titleBinding.toolbar.setTitle(setTitle())
        if (setTitleBg() != 0) {
            titleBinding.toolbar.setTitleBarBG(setTitleBg())
        }
        val page = LinearLayout(inflater.context)
        page.orientation = LinearLayout.VERTICAL
        page.addView(titleBinding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Height 0 with weight 1 gives the content all the space the toolbar leaves.
        page.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return page
    }
}
