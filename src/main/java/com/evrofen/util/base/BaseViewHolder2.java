/*
 * Abstract RecyclerView view holder whose findView looks up a child by ID within the item's root
 * view.
 */
package com.evrofen.util.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder{

    public BaseViewHolder2(View itemView) {
        super(itemView);
    }

    public View findView(int viewId) {
        return itemView.findViewById(viewId);
    }
}
