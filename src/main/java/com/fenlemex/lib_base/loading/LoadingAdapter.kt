/*
 * Supplies LoadHelper's loading view in one of two modes, chosen by layoutRes. With the default
 * loading layout, it inflates that layout directly and, on bind, stretches it to full height and
 * plays a GIF into its image view through Glide. With any other layout, it wraps that layout in a
 * shimmer container and starts the shimmer on bind. layoutRes must stay the same between
 * createViewHolder and onBindViewHolder, because both branch on it and the shimmer branch casts
 * the item view to ShimmerLayout.
 */
package com.fenlemex.lib_base.loading

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import io.supercharge.shimmerlayout.ShimmerLayout
import res.ColorRes
import res.DrawableRes
import res.IdRes
import res.LayoutIds

class LoadingAdapter : LoadHelper.ItemAdapter {
    var layoutRes: Int = LayoutIds.loading_layout_loading

    constructor() : super()

    constructor(layoutRes: Int) : this() {
        this.layoutRes = layoutRes
    }

    override fun onBindViewHolder(holder: LoadHelper.ViewHolder) {
        if (layoutRes == LayoutIds.loading_layout_loading) {
            // These params are non-null because the view was inflated against its parent with
            // attachToRoot false.
            val layoutParams = holder.itemView.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            holder.itemView.layoutParams = layoutParams
            val view = holder.itemView.findViewById<ImageView>(IdRes.img_loading)
            Glide.with(holder.itemView.context).asGif().load(DrawableRes.loading).into(view)
        } else {
            (holder.itemView as ShimmerLayout).apply {
                // Settings are applied before startShimmerAnimation, so the animation runs with
                // them.
                setShimmerAnimationDuration(1000)
                setShimmerAngle(30)
                setShimmerColor(ContextCompat.getColor(context, ColorRes.shimmer_color))
                startShimmerAnimation()
            }
        }
    }

    override fun createViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): LoadHelper.ViewHolder {
        return if (layoutRes == LayoutIds.loading_layout_loading) {
            LoadHelper.ViewHolder(inflater.inflate(layoutRes, parent, false))
        } else
            ContainerViewHolder(inflater, layoutRes)
    }

    /**
     * 将自定义布局包裹在闪光容器中
     */
    class ContainerViewHolder(inflater: LayoutInflater, layoutRes: Int) :
        LoadHelper.ViewHolder(inflater.inflate(LayoutIds.loading_layout_shimmer, null)) {

        /**
         * The container is inflated without a parent, so it adopts the child's layout params when
         * the child has any. The child is inflated against the container only to obtain params,
         * then added by hand.
         */
        init {
            val containerView = itemView as ViewGroup
            val childView = inflater.inflate(layoutRes, containerView, false)
            val layoutParams = childView.layoutParams
            if (layoutParams != null) {
                containerView.layoutParams = layoutParams
            }
            containerView.addView(childView)
        }
    }
}
