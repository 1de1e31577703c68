/*
 * Base RecyclerView adapter over an untyped item list: RecyclerView's create and bind callbacks
 * are forwarded to the abstract createItemViewHolder and bindItem, which subclasses implement.
 */
package com.evrofen.util.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseViewHolder2> {
    public List items = new ArrayList<>() ;

    // The first page or an empty list replaces the items; later pages are appended.
    public void updateItems(List newItems , int page) {
        // The list object passed in is kept, not copied, so appending later pages adds to the
        // caller's list; e.g. 20 items plus page 2 of 10 gives 30.
        if(items == null||items.size()==0||page==1) {
            items = newItems ;
        } else {
            items.addAll(newItems) ;
        }
        notifyDataSetChanged();
    }

    public View inflateItemView(ViewGroup parent , int layoutRes) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    public abstract BaseViewHolder2 createItemViewHolder(ViewGroup parent , int viewType) ;

    public abstract void bindItem(BaseViewHolder2 item , int position) ;

    public void onBindViewHolder(BaseViewHolder2 holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // A null newItems leaves items null, which counts as zero rows.
        return items == null?0:items.size();
    }
}
