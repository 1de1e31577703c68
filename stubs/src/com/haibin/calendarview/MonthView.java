/*
 * Stand-in for haibin CalendarView's MonthView: one month as a grid of 6 weeks x 7 days (Sunday first, days of the
 * months around it filling the edges). Subclasses draw each day through onPreviewHook, onDrawSelected and
 * onDrawText; a tap on a day is handed to the CalendarView.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

public abstract class MonthView extends View {
    protected Paint mCurMonthTextPaint = textPaint(0xFF111111);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFE1E1E1);
    protected Paint mSchemePaint = fillPaint(0xFFFFFFFF);
    protected Paint mSelectedPaint = fillPaint(0x50CFCFCF);
    protected Paint mSchemeTextPaint = textPaint(0xFF111111);
    protected Paint mSelectTextPaint = textPaint(0xFF111111);
    protected Paint mCurDayTextPaint = textPaint(0xFFFF0000);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    private CalendarView owner;
    private final List<Calendar> items = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    private float downY;

    public MonthView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint,
                mSelectTextPaint, mCurDayTextPaint}) {
            paint.setTextSize(textSize);
        }
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private static Paint textPaint(int color) {
        Paint paint = fillPaint(color);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        return paint;
    }

    /** Shows the given month (1-12) for the given CalendarView. */
    void setup(CalendarView owner, int year, int month) {
        this.owner = owner;
        items.clear();
        java.util.Calendar first = new GregorianCalendar(year, month - 1, 1);
        first.add(java.util.Calendar.DAY_OF_MONTH, -(first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        for (int i = 0; i < 42; i++) {
            int y = first.get(java.util.Calendar.YEAR);
            int m = first.get(java.util.Calendar.MONTH) + 1;
            items.add(new Calendar(y, m, first.get(java.util.Calendar.DAY_OF_MONTH), y == year && m == month));
            first.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    /** Called before the days are drawn, once mItemWidth, mItemHeight and mTextBaseLine are known. */
    protected void onPreviewHook() {
    }

    /** Draws the selected day's mark; returning true lets a scheme mark be drawn over it too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws a day's scheme mark. This stand-in keeps no schemes, so it is never called. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws a day's number. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Whether the day lies in the CalendarView's range, so it can be selected. */
    protected final boolean isInRange(Calendar calendar) {
        return owner == null || owner.isInRange(calendar);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int itemHeight = owner == null ? 0 : owner.itemHeight();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), itemHeight * 6);
    }

    private void measureItems() {
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        mItemHeight = owner.itemHeight();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (owner == null || items.isEmpty()) {
            return;
        }
        measureItems();
        onPreviewHook();
        Calendar selected = owner.getSelectedCalendar();
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            int x = getPaddingLeft() + (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean isSelected = calendar.isCurrentMonth() && calendar.sameDay(selected);
            if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, false, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (owner != null) {
                    measureItems();
                }
                if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop
                        && mItemWidth > 0 && mItemHeight > 0 && owner != null) {
                    int column = (int) ((event.getX() - getPaddingLeft()) / mItemWidth);
                    int row = (int) (event.getY() / mItemHeight);
                    if (column >= 0 && column < 7 && row >= 0 && row < 6) {
                        owner.onDayClicked(items.get(row * 7 + column));
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
