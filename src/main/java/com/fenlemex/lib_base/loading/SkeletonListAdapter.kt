package com.fenlemex.lib_base.loading

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.supercharge.shimmerlayout.ShimmerLayout
import res.IdRes
import res.LayoutIds
import loader.SkeletonAdapter

class SkeletonListAdapter : LoadHelper.ItemAdapter {

    constructor() : super()

    constructor(layoutRes: Int) : this() {
        this.layoutRes = layoutRes
    }

    /**
     * Each constructor first delegates to the no-argument one, so any value it doesn't pass keeps
     * its default: three rows and LayoutIds.ac.
     */
    constructor(layoutRes: Int, itemCount: Int) : this() {
        this.layoutRes = layoutRes
        this.itemCount = itemCount
    }

    var layoutRes : Int = LayoutIds.ac

    var itemCount: Int = 3

    override var itemType: Int = 1

    override fun onBindViewHolder(holder: LoadHelper.ViewHolder) {
        val rv = holder.itemView.findViewById<RecyclerView>(IdRes.z)
        if (rv.layoutManager != null) {
            // 骨架列表不允许滚动
            val lm = object : LinearLayoutManager(rv.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rv.layoutManager = lm
        }
        // A new adapter is built on every bind, so changes to itemCount or layoutRes take effect
        // the next time this item is bound.
        rv.adapter = SkeletonAdapter(itemCount, layoutRes)

        val view = holder.itemView.findViewById<ShimmerLayout>(IdRes.aa)
        view.startShimmerAnimation()
    }

    override fun createViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): LoadHelper.ViewHolder {
        return LoadHelper.ViewHolder(
            inflater.inflate(LayoutIds.ab, parent, false)
        )
    }
}
