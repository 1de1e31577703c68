/*
 * Activity base that puts a LoadHelper over the binding's root and drives it through a reload
 * hook. initData(Bundle) builds the helper, wires its reload listener to onReload, runs the
 * subclass's initData(), and then calls onReload once for the first load.
 */
package com.fenlemex.lib_base.binding

import android.os.Bundle
import com.fenlemex.lib_base.loading.EmptyStateAdapter
import com.fenlemex.lib_base.loading.LoadHelper
import state.LoadState
import androidx.viewbinding.ViewBinding

abstract class BaseLoadBindingAct<VB : ViewBinding> : BaseBindingAct<VB>() {
    lateinit var loadHelper: LoadHelper
    override fun initData(savedInstanceState: Bundle?) {
        // binding must already be inflated here, or the lateinit read throws.
        loadHelper = LoadHelper(binding.root)
        loadHelper.setOnReloadListener { onReload() }
        initData()
        onReload()
    }

    abstract fun onReload()
    abstract fun initData()

    fun loadSkeleton() = loadHelper.showSkeleton()

    fun loadContent() = loadHelper.showContent()

    /** Shows the empty state with [tip] as its text. */
    fun loadEmpty(tip: String) {
        // A fresh EmptyStateAdapter carrying tip is registered for LoadState.EMPTY before
        // showEmpty is called.
        loadHelper.register(LoadState.EMPTY, EmptyStateAdapter().apply { setTipText(tip) })
        loadHelper.showEmpty()
    }
}
