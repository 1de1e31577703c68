/*
 * Supplies the retry view for LoadHelper: createViewHolder inflates the retry layout into a
 * RetryHolder, which looks up the retry button once, and bindViewHolder wires that button's click
 * to the retry callback held by the holder.
 */
package com.fenlemex.lib_base.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class RetryItem extends LoadHelper.ItemAdapter {

    @Override
    public RetryHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(baseres.LayoutIds.item_retry, parent, false);
        return new RetryHolder(view);
    }

    @Override
    public void bindViewHolder(LoadHelper.ViewHolder holder) {
        // The cast relies on the holder coming from this item's createViewHolder, which returns a
        // RetryHolder.
        bindRetryClick((RetryHolder) holder);
    }

    /**
     * 绑定重试的点击事件
     */
    public void bindRetryClick(final RetryHolder retryHolder) {
        RetryHolder.getRetryView(retryHolder).setOnClickListener(view -> {
            // The callback is read when the click happens, so one set after binding still fires;
            // with no callback set, the click does nothing.
            if (retryHolder.getRetryCallback() != null) {
                retryHolder.getRetryCallback().onRetry();
            }
        });
    }

    public static class RetryHolder extends LoadHelper.ViewHolder {

        public final View retryView;

        public RetryHolder(View view) {
            super(view);
            retryView = view.findViewById(baseres.IdRes.btn_retry);
        }

        public static View getRetryView(RetryHolder retryHolder) {
            return retryHolder.retryView;
        }
    }
}
