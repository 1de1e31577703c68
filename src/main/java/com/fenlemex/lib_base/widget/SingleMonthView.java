/*
 * Month grid for the haibin CalendarView. It draws the selected day as a filled circle and writes
 * each day number with a paint chosen by selection, scheme, today and month state. onPreviewHook
 * derives the circle radius from the cell size, and onDrawSelected uses that radius. onDrawScheme
 * draws nothing, so days with a scheme differ only in their text paint.
 */
package com.fenlemex.lib_base.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import baseres.ColorRes;

import com.haibin.calendarview.Calendar;

import com.haibin.calendarview.MonthView;

import util.AppInfo;

public class SingleMonthView extends MonthView {

    public Paint borderPaint = new Paint();
    public int radius;
    public Paint boldTextPaint = new Paint();
    public int topMargin;

    public SingleMonthView(Context context) {
        super(context);

        // A software layer is needed for BlurMaskFilter to show, because hardware-accelerated
        // drawing does not render mask filters.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        mSelectTextPaint.setColor(AppInfo.getColor(ColorRes.title_text));

        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemePaint);
        // SOLID blur keeps the shape opaque and adds a soft glow of radius 20 around it.
        mSchemePaint.setMaskFilter(new BlurMaskFilter(20, BlurMaskFilter.Blur.SOLID));

        // 外圆环
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(mSchemePaint.getColor());
        // 设置为空心
        borderPaint.setStyle(Paint.Style.STROKE);
        // 设置成1dp
        borderPaint.setStrokeWidth(dp2px(context, 1));
        setLayerType(View.LAYER_TYPE_SOFTWARE, borderPaint);
        borderPaint.setMaskFilter(new BlurMaskFilter(20, BlurMaskFilter.Blur.SOLID));

        boldTextPaint.setColor(0xFF9F9F9F);
        boldTextPaint.setAntiAlias(true);
        boldTextPaint.setStrokeWidth(dp2px(context, 2));
        boldTextPaint.setFakeBoldText(true);


        topMargin = dp2px(context, 18);
    }

    /**
     * dp 转 px
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 1dp at density 2.75 gives 3.25, which becomes 3.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onPreviewHook() {
        // The integer division runs first: a 100 by 120 cell gives 100 / 5 * 2 = 40, so the
        // circle's 80px diameter fits inside the cell.
        radius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, radius, mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Lifts the text 1dp above the base view's text baseline for this row.
        float baselineY = mTextBaseLine + y - dp2px(getContext(), 1f);
        int cx = x + mItemWidth / 2;

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            // For days with a scheme, today uses the current-day paint, other days of the current
            // month the scheme paint, and days of other months the other-month paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            // For days without a scheme, today still uses the current-day paint; otherwise a day
            // outside the calendar's range takes the other-month paint, even in the current month.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint : isInRange(calendar) ? calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
