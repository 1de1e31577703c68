package com.fenlemex.lib_base.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseBindingQuickAdapter2<T, VB : k2.a_2>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    size: Int = -1
) :
    z3.a_2<T, BaseBindingQuickAdapter2.BaseBindingHolder>(size) {

    /**
     * Routes to the typed convert; VB there fixes the type for the unchecked cast in
     * getViewBinding.
     */
    override fun convert(holder: BaseBindingHolder, item: T) {
        convert(
            holder.getViewBinding(),
            item,
            holder.getLayoutPosition()
        )
    }

    /**
     * Holders always carry a binding here, so binding is non-null in practice.
     */
    abstract fun convert(binding: VB?, item: T, position: Int)

    /**
     * viewType is ignored; every row uses the same inflate lambda.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        val binding =
            inflate.invoke(LayoutInflater.from(parent!!.getContext()), parent, false)
        return BaseBindingHolder(binding)
    }

    class BaseBindingHolder : BaseViewHolder {
        private val binding: k2.a_2

        // Wraps a plain item view in a binding whose root is that view
        constructor(view: View) : this(k2.a_2 { view })

        constructor(binding: k2.a_2) : super(binding.root) {
            this.binding = binding
        }

        fun <VB : k2.a_2> getViewBinding(): VB {
            return binding as VB
        }
    }
}
