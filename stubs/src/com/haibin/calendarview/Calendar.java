/* Stand-in for haibin CalendarView's Calendar: one day (year, month 1-12, day) as a CalendarView shows it. */
package com.haibin.calendarview;

import java.util.GregorianCalendar;

public final class Calendar {
    private final int year;
    private final int month;
    private final int day;
    private final boolean currentMonth;

    Calendar(int year, int month, int day, boolean currentMonth) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
    }

    static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH), true);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Whether this day belongs to the month that shows it (the grid also shows days of the months around it). */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        return sameDay(today());
    }

    /** Start of this day, local time. */
    public long getTimeInMillis() {
        return new GregorianCalendar(year, month - 1, day).getTimeInMillis();
    }

    int key() {
        return year * 10000 + month * 100 + day;
    }

    boolean sameDay(Calendar other) {
        return other != null && key() == other.key();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && sameDay((Calendar) o);
    }

    @Override
    public int hashCode() {
        return key();
    }

    @Override
    public String toString() {
        return String.format("%04d%02d%02d", year, month, day);
    }
}
