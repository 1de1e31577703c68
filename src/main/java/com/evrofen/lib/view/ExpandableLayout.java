package com.evrofen.lib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * Layout that shows its content fully when expanded and with no height when collapsed; toggling
 * animates the height in between. It starts expanded.
 */
public class ExpandableLayout extends FrameLayout {

    private static final long DURATION = 300;

    private boolean expanded = true;
    /** Share of the content height shown, 0 (collapsed) to 1 (expanded). */
    private float fraction = 1f;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isExpand() {
        return isExpanded();
    }

    /**
     * Switches state at once, without animation; isExpanded reports the new state immediately.
     */
    public void setExpanded(boolean expanded) {
        if (animator != null) {
            animator.cancel();
        }
        this.expanded = expanded;
        fraction = expanded ? 1f : 0f;
        requestLayout();
    }

    /**
     * Animates to the other state; isExpanded reports the new state as soon as this returns.
     */
    public void toggle() {
        expanded = !expanded;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(fraction, expanded ? 1f : 0f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            requestLayout();
        });
        animator.start();
    }

    public void toggleExpand() {
        toggle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * fraction));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.end();
        }
        super.onDetachedFromWindow();
    }
}
