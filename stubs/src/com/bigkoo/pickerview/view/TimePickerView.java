/*
 * Stand-in for Android-PickerView's TimePickerView: inflates the caller's layout, drives its year, month, day, hour,
 * min and second WheelViews as one date (days follow the chosen year and month) and hands that date to the
 * OnTimeSelectListener on returnData().
 */
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};

    private final PickerOptions options;
    private final WheelView[] wheels = new WheelView[6];
    /** Chosen year, month (1-12), day, hour, minute and second. */
    private final int[] values = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options.context);
        this.options = options;
        contentView = LayoutInflater.from(context).inflate(options.layoutRes, null);
        if (options.customListener != null) {
            options.customListener.customLayout(contentView);
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        values[0] = Math.max(START_YEAR, Math.min(END_YEAR, date.get(Calendar.YEAR)));
        values[1] = date.get(Calendar.MONTH) + 1;
        values[2] = date.get(Calendar.DAY_OF_MONTH);
        values[3] = date.get(Calendar.HOUR_OF_DAY);
        values[4] = date.get(Calendar.MINUTE);
        values[5] = date.get(Calendar.SECOND);
        String[] labels = {options.labelYear, options.labelMonth, options.labelDay,
                options.labelHours, options.labelMinutes, options.labelSeconds};
        String packageName = context.getPackageName();
        for (int i = 0; i < 6; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", packageName);
            WheelView wheel = id == 0 ? null : contentView.findViewById(id);
            wheels[i] = wheel;
            if (wheel == null) {
                continue;
            }
            boolean shown = options.type == null || i >= options.type.length || options.type[i];
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            wheel.setCyclic(false);
            wheel.setLabel(labels[i]);
            wheel.setTextSize(options.textSizeContent);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setDividerColor(options.dividerColor);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            final int column = i;
            wheel.setOnItemSelectedListener(index -> onColumnSelected(column, index));
        }
        setColumn(0, START_YEAR, END_YEAR);
        setColumn(1, 1, 12);
        setColumn(3, 0, 23);
        setColumn(4, 0, 59);
        setColumn(5, 0, 59);
        updateDays();
    }

    private void setColumn(int column, int min, int max) {
        values[column] = Math.max(min, Math.min(max, values[column]));
        WheelView wheel = wheels[column];
        if (wheel != null) {
            wheel.setAdapter(new NumericAdapter(min, max));
            wheel.setCurrentItem(values[column] - min);
        }
    }

    private void updateDays() {
        int days = new GregorianCalendar(values[0], values[1] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        setColumn(2, 1, days);
    }

    private void onColumnSelected(int column, int index) {
        values[column] = ((NumericAdapter) wheels[column].getAdapter()).min + index;
        if (column <= 1) {
            updateDays();
        }
    }

    /** Hands the chosen date to the listener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            Calendar date = new GregorianCalendar(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
            options.timeSelectListener.onTimeSelect(date.getTime(), null);
        }
    }

    private static final class NumericAdapter implements WheelAdapter<Integer> {
        final int min;
        final int max;

        NumericAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return index >= 0 && index < getItemsCount() ? min + index : 0;
        }
    }
}
