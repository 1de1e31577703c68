/*
 * Supplies a skeleton placeholder for LoadHelper: a shimmer layout holding a RecyclerView.
 * createViewHolder inflates that fixed container. onBindViewHolder gives the list a new
 * SkeletonAdapter built from itemCount and layoutRes, then starts the shimmer. The two-argument
 * constructor sets both values, and the one-argument constructor keeps three rows.
 */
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
     * its default: three rows and LayoutIds.loading_layout_skeleton_recycler_item.
     */
    constructor(layoutRes: Int, itemCount: Int) : this() {
        this.layoutRes = layoutRes
        this.itemCount = itemCount
    }

    var layoutRes : Int = LayoutIds.loading_layout_skeleton_recycler_item

    var itemCount: Int = 3

    override var itemType: Int = 1

    override fun onBindViewHolder(holder: LoadHelper.ViewHolder) {
        val rv = holder.itemView.findViewById<RecyclerView>(IdRes.loading_skeleton_recycler)
        if (rv.layoutManager != null) {
            // 骨架列表不允许滚动
            val lm = object : LinearLayoutManager(rv.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rv.layoutManager = lm
        }
        // A fresh adapter is attached on every bind, so changes to itemCount or layoutRes show
        // after the next bind.
        rv.adapter = SkeletonAdapter(itemCount, layoutRes)

        val view = holder.itemView.findViewById<ShimmerLayout>(IdRes.loading_skeleton_shimmerLayout)
        view.startShimmerAnimation()
    }

    override fun createViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): LoadHelper.ViewHolder {
        // Inflated against the parent but not attached to it, so it gets parent-derived layout
        // params.
        return LoadHelper.ViewHolder(
            inflater.inflate(LayoutIds.loading_layout_skeleton_recycler, parent, false)
        )
    }
}
