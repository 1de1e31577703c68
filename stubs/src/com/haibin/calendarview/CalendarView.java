/*
 * Stand-in for haibin CalendarView: a week bar over a ViewPager of month grids (MonthView) within a date range.
 * Swiping or scrollToPre/Next moves months; tapping a day in range selects it (single selection), and the
 * listeners hear of selections and month changes. The layout may name its MonthView class with the attribute
 * month_view (a string attr); otherwise DefaultMonthView draws the days.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Covers only single selection in a pager of month grids: unlike the library's CalendarView, this
 * stub keeps no scheme marks, has no week view to expand or collapse, and offers no range or
 * multiple selection modes.
 */
public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /**
     * Here the week always starts on Sunday with these fixed labels, whereas the library lets a
     * layout attribute or setWeekStarWithMon and setWeekStarWithSat choose another first day.
     */
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private Calendar minDate = new Calendar(1971, 1, 1, true);
    private Calendar maxDate = new Calendar(2055, 12, 31, true);
    private Calendar selected;
    private final int itemHeight;
    private final Class<?> monthViewClass;
    private final ViewPager pager;
    private final MonthAdapter adapter = new MonthAdapter();
    private OnCalendarSelectListener onCalendarSelectListener;
    private OnMonthChangeListener onMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = Math.round(56 * density);
        monthViewClass = monthViewClass(context, attrs);

        LinearLayout weekBar = new LinearLayout(context);
        weekBar.setOrientation(HORIZONTAL);
        for (String name : WEEK_DAYS) {
            TextView day = new TextView(context);
            day.setText(name);
            day.setGravity(Gravity.CENTER);
            day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            day.setTextColor(0xFF333333);
            weekBar.addView(day, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(40 * density)));

        Calendar today = Calendar.today();
        selected = isInRange(today) ? today : minDate;
        pager = new ViewPager(context);
        pager.setAdapter(adapter);
        pager.setCurrentItem(pageOf(selected), false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (onMonthChangeListener != null) {
                    int month = monthIndex(minDate) + position;
                    onMonthChangeListener.onMonthChange(month / 12, month % 12 + 1);
                }
            }
        });
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight * 6));
    }

    private static Class<?> monthViewClass(Context context, AttributeSet attrs) {
        int attr = context.getResources().getIdentifier("month_view", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{attr});
            String name = array.getString(0);
            array.recycle();
            if (name != null && !name.isEmpty()) {
                try {
                    return Class.forName(name);
                } catch (ClassNotFoundException e) {
                    throw new IllegalArgumentException("month_view names no class: " + name, e);
                }
            }
        }
        return DefaultMonthView.class;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.onCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.onMonthChangeListener = listener;
    }

    /** Limits selection and the months shown to the given days (months 1-12); a selection outside is moved in. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minDate = new Calendar(minYear, minYearMonth, minYearDay, true);
        maxDate = new Calendar(maxYear, maxYearMonth, maxYearDay, true);
        if (selected.key() < minDate.key()) {
            selected = minDate;
        } else if (selected.key() > maxDate.key()) {
            selected = maxDate;
        }
        adapter.notifyDataSetChanged();
        pager.setCurrentItem(pageOf(selected), false);
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Selects today, if in range, and shows its month. */
    public void scrollToCurrent() {
        Calendar today = Calendar.today();
        select(today.getYear(), today.getMonth(), today.getDay());
    }

    /** Selects the given day (month 1-12), if in range, and shows its month. */
    public void scrollToCalendar(int year, int month, int day) {
        select(year, month, day);
    }

    public void scrollToPre(boolean smoothScroll) {
        pager.setCurrentItem(pager.getCurrentItem() - 1, smoothScroll);
    }

    public void scrollToNext(boolean smoothScroll) {
        pager.setCurrentItem(pager.getCurrentItem() + 1, smoothScroll);
    }

    private void select(int year, int month, int day) {
        Calendar day1 = new Calendar(year, month, day, true);
        if (!isInRange(day1)) {
            return;
        }
        selected = day1;
        pager.setCurrentItem(pageOf(day1), false);
        refreshMonths();
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(selected, false);
        }
    }

    int itemHeight() {
        return itemHeight;
    }

    boolean isInRange(Calendar calendar) {
        return calendar.key() >= minDate.key() && calendar.key() <= maxDate.key();
    }

    void onDayClicked(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (onCalendarSelectListener != null) {
                onCalendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        selected = new Calendar(calendar.getYear(), calendar.getMonth(), calendar.getDay(), true);
        if (!calendar.isCurrentMonth()) {
            pager.setCurrentItem(pageOf(selected), true);
        }
        refreshMonths();
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(selected, true);
        }
    }

    private void refreshMonths() {
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).invalidate();
        }
    }

    private static int monthIndex(Calendar calendar) {
        return calendar.getYear() * 12 + calendar.getMonth() - 1;
    }

    private int pageOf(Calendar calendar) {
        return monthIndex(calendar) - monthIndex(minDate);
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return Math.max(0, monthIndex(maxDate) - monthIndex(minDate) + 1);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MonthView view;
            try {
                view = (MonthView) monthViewClass.getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make month view " + monthViewClass.getName(), e);
            }
            int month = monthIndex(minDate) + position;
            view.setup(CalendarView.this, month / 12, month % 12 + 1);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
