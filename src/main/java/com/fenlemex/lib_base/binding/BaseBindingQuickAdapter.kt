/*
 * BaseQuickAdapter base whose item holders carry a view binding built by the inflate function
 * passed in. onCreateDefViewHolder calls inflate once per new holder, and the holder keeps that
 * binding so subclasses can fetch it with getViewBinding. size goes unchanged to the
 * BaseQuickAdapter constructor.
 */
package com.fenlemex.lib_base.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseBindingQuickAdapter<T, VB : androidx.viewbinding.ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    size: Int = -1
) :
    com.chad.library.adapter.base.BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder>(size) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        val binding =
            inflate.invoke(LayoutInflater.from(parent.getContext()), parent, false)
        return BaseBindingHolder(binding)
    }

    class BaseBindingHolder : BaseViewHolder {
        private val binding: androidx.viewbinding.ViewBinding

        // Wraps a plain item view in a binding whose root is that view
        constructor(view: View) : this(androidx.viewbinding.ViewBinding { view })

        constructor(binding: androidx.viewbinding.ViewBinding) : super(binding.root) {
            this.binding = binding
        }

        fun <VB : androidx.viewbinding.ViewBinding> getViewBinding(): VB {
            // Unchecked cast: VB is chosen by the caller, so asking for a type other than the one
            // inflate built fails with ClassCastException where the result is used.
            return binding as VB
        }
    }
}
