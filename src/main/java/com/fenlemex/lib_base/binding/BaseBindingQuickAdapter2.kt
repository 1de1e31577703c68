/*
 * Uses the same holder and inflation scheme as BaseBindingQuickAdapter and adds a typed bind step.
 * The library's convert(holder, item) is overridden to unwrap the holder's binding as VB, then
 * forward it with the item and the holder's layout position to the abstract convert(binding, item,
 * position). Subclasses implement only that three-argument convert.
 */
package com.fenlemex.lib_base.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseBindingQuickAdapter2<T, VB : androidx.viewbinding.ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    size: Int = -1
) :
    com.chad.library.adapter.base.BaseQuickAdapter<T, BaseBindingQuickAdapter2.BaseBindingHolder>(size) {

    override fun convert(holder: BaseBindingHolder, item: T) {
        // VB for getViewBinding is inferred from the abstract convert's parameter, so the cast
        // matches only holders whose binding came from inflate in onCreateDefViewHolder.
        convert(
            holder.getViewBinding(),
            item,
            holder.getLayoutPosition()
        )
    }

    /**
     * position is the layout position from the last layout pass, so it can lag the adapter
     * position while changes are pending.
     */
    abstract fun convert(binding: VB, item: T, position: Int)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        // The view is not attached here; parent is given with false, and the RecyclerView adds the
        // holder's view.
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
            return binding as VB
        }
    }
}
