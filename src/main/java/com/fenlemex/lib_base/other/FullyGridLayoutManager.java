/*
 * Grid layout manager that sizes itself from its children rather than from the parent's limits.
 * onMeasure calls measureChild once per position, and each call writes a child's size plus margins
 * into childSize. Along the scroll axis, the first item of each row or column adds one child
 * extent; across it, the first item sets the size. On any axis where the parent's spec is EXACTLY,
 * the parent's size replaces the computed one.
 */
package com.fenlemex.lib_base.other;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 缺点,目标项必须相同
 * measureChild 里面固定测量第 0 项
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * This is a separate State, not the one onMeasure receives.
     */
    public final RecyclerView.State state;
    /**
     * Scratch array shared by onMeasure and measureChild: index 0 is the width and index 1 the
     * height, both with margins, overwritten on each loop pass.
     */
    public int[] childSize = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        state = new RecyclerView.State();
    }

    public final void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measureDim) {
        // A position at or past the item count leaves measureDim unchanged.
        if (position < getItemCount()) {
            try {
                View child = recycler.getViewForPosition(0);
                if (child != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();
                    widthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(),
                            p.width);
                    heightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(),
                            p.height);
                    child.measure(widthSpec, heightSpec);
                    measureDim[0] = child.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measureDim[1] = child.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    // Gives the measured view back to the recycler so the real layout pass can
                    // reuse it.
                    recycler.recycleView(child);
                }
            } catch (Exception e) {
                // Any exception while measuring is printed and swallowed, and measureDim keeps the
                // values from the previous call.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // With zero items the loop never runs, and each axis stays 0 unless its spec is EXACTLY.
        final int itemsCount = getItemCount();
        final int spanCount = getSpanCount();
        for (int i = 0; i < itemsCount; i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSize);
            if (getOrientation() == HORIZONTAL) {
                if (i % spanCount == 0) {
                    width = width + childSize[0];
                }
                if (i == 0) {
                    height = childSize[1];
                }
            } else {
                // Example: vertical, spanCount 3, seven items of height 100px. Positions 0, 3 and
                // 6 each add 100, which gives a height of 300 for three rows.
                if (i % spanCount == 0) {
                    height = height + childSize[1];
                }
                if (i == 0) {
                    width = childSize[0];
                }
            }
        }
        // EXACTLY wins; AT_MOST and UNSPECIFIED both use the summed value, even when it is larger
        // than the size the parent allows.
        height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : height;
        width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : width;
        setMeasuredDimension(width, height);
    }
}
