/*
 * Supplies LoadHelper's empty-state view. createViewHolder inflates the empty layout sized to fill
 * its parent and shows tipImageRes; onBindViewHolder then applies the tip text and any non-default
 * image. setTipText and tipImageRes only take effect on the next bind.
 */
package com.fenlemex.lib_base.loading

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenlemex.lib_base.databinding.LoadingLayoutEmptyBinding
import res.DrawableRes

class EmptyStateAdapter : LoadHelper.ItemAdapter() {
    private lateinit var binding: LoadingLayoutEmptyBinding
    private var tipText: String? = null
    var tipImageRes = DrawableRes.ic_empty
    override fun onBindViewHolder(holder: LoadHelper.ViewHolder) {
        // A null or empty tip leaves the layout's own text in place.
        tipText?.run {
            if (this.isNotEmpty()) {
                binding.tvEmptyTips.text = tipText
            }
        }

        // 仅在设置了非默认图片时替换
        if (tipImageRes != DrawableRes.ic_empty)
            binding.ivEmptyTips.setImageResource(tipImageRes)
    }

    override fun createViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): LoadHelper.ViewHolder {
        // Inflated without a parent, so the root gets no layout params until the next line sets
        // them.
        binding = LoadingLayoutEmptyBinding.inflate(inflater)
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.ivEmptyTips.setImageResource(tipImageRes)
        return LoadHelper.ViewHolder(binding.root)
    }

    fun setTipText(tipText: String?) {
        this.tipText = tipText
    }
}
