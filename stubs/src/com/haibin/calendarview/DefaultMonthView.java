/* Stand-in for haibin CalendarView's DefaultMonthView: the month grid a CalendarView uses when its layout names none; a filled circle marks the selected day. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public class DefaultMonthView extends MonthView {
    public DefaultMonthView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
        return true;
    }

    /**
     * The body is empty here, unlike the library's DefaultMonthView, which draws a day's scheme
     * mark. This stub never calls it.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        String text = String.valueOf(calendar.getDay());
        float baseline = mTextBaseLine + y;
        float cx = x + mItemWidth / 2f;
        if (isSelected) {
            canvas.drawText(text, cx, baseline, mSelectTextPaint);
        } else if (calendar.isCurrentDay()) {
            canvas.drawText(text, cx, baseline, mCurDayTextPaint);
        } else {
            canvas.drawText(text, cx, baseline,
                    calendar.isCurrentMonth() && isInRange(calendar) ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
