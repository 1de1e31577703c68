/*
 * Supplies the loading view for LoadHelper: createViewHolder inflates the loading layout without
 * attaching it, and bindViewHolder sets the root's height from the height field and plays the
 * loading GIF into its image view through Glide.
 */
package com.fenlemex.lib_base.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class LoadingItem extends LoadHelper.ItemAdapter {

    /**
     * Defaults to MATCH_PARENT so the loading view fills its parent; any other value is a height
     * in pixels, and it takes effect on the next bind.
     */
    public int height = ViewGroup.LayoutParams.MATCH_PARENT;

    @Override
    public LoadHelper.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(baseres.LayoutIds.item_loading, parent, false);
        return new LoadHelper.ViewHolder(view);
    }

    @Override
    public void bindViewHolder(LoadHelper.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.getRootView().getLayoutParams();
        layoutParams.height = height;
        holder.getRootView().setLayoutParams(layoutParams);
        ImageView imageView = holder.getRootView().findViewById(baseres.IdRes.iv_loading);
        Glide.with(holder.getRootView().getContext()).asGif().load(baseres.DrawableRes.loading).into(imageView);
    }
}
