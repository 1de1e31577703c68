/*
 * Activity base whose root view comes from a VB binding; the binding is kept in binding so
 * subclasses can reach its views.
 */
package com.fenlemex.lib_base.binding

import android.view.View
import com.evrofen.util.base.ActivityContext
import androidx.viewbinding.ViewBinding

abstract class BaseBindingAct<VB : ViewBinding> : ActivityContext() {
    /**
     * Unset until setRootView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    override fun setRootView(): View {
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        return binding.root
    }
}
