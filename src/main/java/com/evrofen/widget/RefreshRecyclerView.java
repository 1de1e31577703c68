/*
 * Wraps a RecyclerView with a linear layout manager inside a SmartRefreshLayout, and stacks an
 * EmptyView above both in a FrameLayout. Callers show the empty view through showEmptyView. An
 * AdapterDataObserver hides it again once the adapter reports a change or insertion and has items.
 * setListener or setRefreshListener enables the gestures, the autoRefresh group starts a refresh,
 * and the finishRefresh group ends whichever load is running. The header and the footer both reuse
 * progressRow.
 */
package com.evrofen.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

/**
 * A vertical list inside a SmartRefreshLayout, with an empty view over it. Pull-to-refresh works
 * once a listener is set; loading more only with setListener.
 */
public class RefreshRecyclerView extends FrameLayout {

    private final SmartRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final EmptyView emptyView;
    /**
     * Only whole-list changes and insertions are observed. Removals never bring the empty view
     * back, so showing it stays the caller's job.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            hideEmptyViewIfFilled();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            hideEmptyViewIfFilled();
        }
    };

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshLayout = new SmartRefreshLayout(context);
        refreshLayout.setRefreshHeader(new RefreshHeaderWrapper(progressRow(context)));
        refreshLayout.setRefreshFooter(new ListFooter(context));
        // Stays off until setListener turns it on, so the footer is unused for a list without a
        // load-more listener.
        refreshLayout.setEnableLoadMore(false);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView = new EmptyView(context);
        emptyView.setVisibility(GONE);
        // Added after the refresh layout, so it draws on top and, being match_parent, covers the
        // list while visible.
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // The observer moves from the old adapter to the new one, so a replaced adapter can no
        // longer hide the empty view.
        RecyclerView.Adapter old = recyclerView.getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(dataObserver);
        }
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        recyclerView.setAdapter(adapter);
        // Checked at once, because an adapter that already holds items sends no notification when
        // attached.
        hideEmptyViewIfFilled();
    }

    /**
     * Pull-to-refresh and load-more both report to this listener.
     */
    public void setListener(OnRefreshLoadMoreListener listener) {
        refreshLayout.setOnRefreshLoadMoreListener(listener);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
    }

    /**
     * Pull-to-refresh only; loading more is switched off.
     */
    public void setRefreshListener(OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Shows the refresh header and calls the refresh listener, as a pull would.
     */
    public void autoRefresh() {
        refreshLayout.autoRefresh();
    }

    /**
     * doRefresh, startRefresh and refresh are further names for autoRefresh.
     */
    public void doRefresh() {
        autoRefresh();
    }

    public void startRefresh() {
        autoRefresh();
    }

    public void refresh() {
        autoRefresh();
    }

    /**
     * Ends a running refresh and a running load-more, whichever is on; ending one that is not
     * running changes nothing.
     */
    public void finishRefresh() {
        // Both are called so that one method serves either listener; the caller need not know
        // which gesture started the load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * This method and the four below all route to finishRefresh.
     */
    public void finishLoading() {
        finishRefresh();
    }

    public void finishLoad() {
        finishRefresh();
    }

    public void finishAll() {
        finishRefresh();
    }

    public void finishRefreshAndLoadMore() {
        finishRefresh();
    }

    public void stopRefreshing() {
        finishRefresh();
    }

    /**
     * Shows the empty view with this text and icon (a drawable id, 0 for none) over the list,
     * until the adapter has items again.
     */
    public void showEmptyView(String text, int iconRes) {
        emptyView.setTextTips(text);
        emptyView.setIvTips(iconRes);
        emptyView.setVisibility(VISIBLE);
    }

    private void hideEmptyViewIfFilled() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // A null or empty adapter leaves the view as it is; this method only ever hides it.
        if (adapter != null && adapter.getItemCount() > 0) {
            emptyView.setVisibility(GONE);
        }
    }

    private static LinearLayout progressRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        // 12 dp of vertical padding and a 24 dp spinner, converted to pixels: at density 3.0 they
        // are 36 px and 72 px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(0, padding, 0, padding);
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        row.addView(new ProgressBar(context), new LinearLayout.LayoutParams(size, size));
        return row;
    }

    /**
     * Footer that spins while a page loads and says so once there is no more data.
     */
    private static class ListFooter extends SimpleComponent implements RefreshFooter {

        private final LinearLayout progress;
        private final TextView noMore;

        /**
         * LayoutParams in this class resolve to the RelativeLayout kind that SimpleComponent
         * inherits, which is why addRule is available below.
         */
        ListFooter(Context context) {
            super(context, null, 0);
            progress = progressRow(context);
            addView(progress, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            noMore = new TextView(context);
            noMore.setText("没有更多数据了");
            noMore.setTextColor(Color.GRAY);
            noMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            noMore.setGravity(Gravity.CENTER);
            noMore.setVisibility(GONE);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
            addView(noMore, params);
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            // INVISIBLE rather than GONE keeps the spinner row's height, so the footer does not
            // shrink when the message takes its place.
            progress.setVisibility(noMoreData ? INVISIBLE : VISIBLE);
            noMore.setVisibility(noMoreData ? VISIBLE : GONE);
            // Returning true tells the refresh layout that this footer handles the no-more-data
            // state itself.
            return true;
        }
    }
}
