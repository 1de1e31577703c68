/*
 * Stand-in for Android-PickerView's WheelView (com.contrarywind): a wheel that draws the adapter's items around the
 * current one on a cylinder, changes the current item by drag, fling or tap, snaps to an item and tells the
 * OnItemSelectedListener which one it settled on.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private String label;
    private int textXOffset;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 7;

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Item shown at scroll offset 0. */
    private int initPosition;
    /** Pixels scrolled past initPosition; positive moves towards later items. */
    private int scrollOffset;
    private float itemHeight;
    private float radius;

    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private float lastY;
    private float downY;
    private boolean dragging;
    private boolean settling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        maxFlingVelocity = config.getScaledMaximumFlingVelocity();
        scroller = new Scroller(context);
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextSize(size);
        paintOuter.setTextSize(size);
        paintCenter.setColor(0xFF2A2A2A);
        paintOuter.setColor(0xFFA8A8A8);
        paintDivider.setColor(0xFFD5D5D5);
        paintDivider.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        remeasure();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        int current = getCurrentItem();
        this.adapter = adapter;
        scroller.forceFinished(true);
        settling = false;
        initPosition = clampIndex(current);
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        settling = false;
        initPosition = clampIndex(currentItem);
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = itemCount();
        if (count == 0) {
            return 0;
        }
        int index = indexAtStep(itemHeight > 0 ? Math.round(scrollOffset / itemHeight) : 0);
        return index < 0 ? clampIndex(initPosition) : index;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        if (size > 0f) {
            float px = getResources().getDisplayMetrics().density * size;
            paintCenter.setTextSize(px);
            paintOuter.setTextSize(px);
            remeasure();
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    /** Horizontal shift of the item text, in pixels. */
    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    /** Item height as a multiple of the text height, kept between 1 and 4. */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0f) {
            this.lineSpacingMultiplier = Math.max(1f, Math.min(4f, lineSpacingMultiplier));
            remeasure();
            requestLayout();
            invalidate();
        }
    }

    /** Items shown at once; an even count is raised to the next odd one so one item sits in the middle. */
    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount % 2 == 0) {
            visibleCount += 1;
        }
        this.itemsVisibleCount = Math.max(1, visibleCount);
        remeasure();
        requestLayout();
        invalidate();
    }

    /** Unit drawn after the middle item's text. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clampIndex(int index) {
        int count = itemCount();
        if (count == 0) {
            return Math.max(0, index);
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    /** Position of the item {@code step} items after initPosition, or -1 where a non-cyclic wheel has none. */
    private int indexAtStep(int step) {
        int count = itemCount();
        if (count == 0) {
            return -1;
        }
        int index = initPosition + step;
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return index < 0 || index >= count ? -1 : index;
    }

    private String textOf(int index) {
        Object item = adapter.getItem(index);
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        if (item instanceof Integer) {
            return String.format("%02d", (Integer) item);
        }
        return item.toString();
    }

    private void remeasure() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        itemHeight = lineSpacingMultiplier * (fm.descent - fm.ascent);
        radius = (float) (itemHeight * (itemsVisibleCount + 1) / Math.PI);
    }

    private int minOffset() {
        return cyclic ? Integer.MIN_VALUE / 4 : Math.round(-initPosition * itemHeight);
    }

    private int maxOffset() {
        return cyclic ? Integer.MAX_VALUE / 4 : Math.round((itemCount() - 1 - initPosition) * itemHeight);
    }

    private int clampOffset(int offset) {
        return Math.max(minOffset(), Math.min(maxOffset(), offset));
    }

    private int aligned(int offset) {
        return clampOffset(Math.round(Math.round(offset / itemHeight) * itemHeight));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        remeasure();
        float maxWidth = 0f;
        int count = itemCount();
        for (int i = 0; i < count; i++) {
            maxWidth = Math.max(maxWidth, paintCenter.measureText(textOf(i)));
        }
        if (label != null) {
            maxWidth += paintCenter.measureText(label) * 2;
        }
        int width = (int) Math.ceil(maxWidth) + 2 * Math.abs(textXOffset) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, paintDivider);
        canvas.drawLine(0, bottom, getWidth(), bottom, paintDivider);
        if (itemCount() == 0 || itemHeight <= 0f) {
            return;
        }
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f + textXOffset;
        float steps = scrollOffset / itemHeight;
        int first = (int) Math.floor(steps);
        float fraction = steps - first;
        int reach = itemsVisibleCount / 2 + 2;
        for (int k = -reach; k <= reach; k++) {
            int index = indexAtStep(first + k);
            if (index < 0) {
                continue;
            }
            double angle = (k - fraction) * itemHeight / radius;
            if (Math.abs(angle) >= Math.PI / 2) {
                continue;
            }
            float y = centerY + (float) (radius * Math.sin(angle));
            boolean middle = Math.abs(y - centerY) < itemHeight / 2f;
            Paint paint = middle ? paintCenter : paintOuter;
            Paint.FontMetrics fm = paint.getFontMetrics();
            String text = textOf(index);
            canvas.save();
            canvas.translate(centerX, y);
            canvas.scale(1f, (float) Math.cos(angle));
            canvas.drawText(text, 0, -(fm.ascent + fm.descent) / 2f, paint);
            if (middle && label != null) {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, paint.measureText(text) / 2f + paint.getTextSize() / 4f,
                        -(fm.ascent + fm.descent) / 2f, paint);
                paint.setTextAlign(Paint.Align.CENTER);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemCount() == 0 || itemHeight <= 0f) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                settling = false;
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = lastY - event.getY();
                lastY = event.getY();
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollOffset = clampOffset(scrollOffset + Math.round(dy));
                    invalidate();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        fling(-velocity);
                    } else {
                        settleTo(aligned(scrollOffset));
                    }
                } else {
                    // A tap moves the tapped item to the middle.
                    double sin = Math.max(-1.0, Math.min(1.0, (event.getY() - getHeight() / 2f) / radius));
                    int tappedSteps = (int) Math.round(Math.asin(sin) * radius / itemHeight);
                    settleTo(aligned(aligned(scrollOffset) + Math.round(tappedSteps * itemHeight)));
                }
                recycleVelocityTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settleTo(aligned(scrollOffset));
                recycleVelocityTracker();
                return true;
            default:
                return true;
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void fling(float velocity) {
        scroller.fling(0, scrollOffset, 0, Math.round(velocity), 0, 0, minOffset(), maxOffset());
        scroller.setFinalY(aligned(scroller.getFinalY()));
        startSettling();
    }

    private void settleTo(int target) {
        if (target == scrollOffset) {
            notifySelected();
            return;
        }
        scroller.startScroll(0, scrollOffset, 0, target - scrollOffset, 250);
        startSettling();
    }

    private void startSettling() {
        settling = true;
        removeCallbacks(scrollStep);
        postOnAnimation(scrollStep);
    }

    /** One animation frame of a fling or snap; the last frame snaps to an item and reports it. */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (!settling) {
                return;
            }
            if (scroller.computeScrollOffset()) {
                scrollOffset = scroller.getCurrY();
                invalidate();
                postOnAnimation(this);
                return;
            }
            settling = false;
            scrollOffset = scroller.getFinalY();
            int target = aligned(scrollOffset);
            if (target != scrollOffset) {
                settleTo(target);
            } else {
                invalidate();
                notifySelected();
            }
        }
    };

    private void notifySelected() {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }
}
