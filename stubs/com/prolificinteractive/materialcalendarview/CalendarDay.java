/*
 * Stand-in for the material-calendarview library's CalendarDay (com.prolificinteractive.materialcalendarview): one day
 * of the calendar, its month counted 1 to 12 as the app's callers count it. The library on Maven Central (1.4.3) is
 * built against the old support library, which no registry here serves, and lacks this form of the API.
 */
package com.prolificinteractive.materialcalendarview;

public final class CalendarDay {

    private final int year;
    private final int month;
    private final int day;

    private CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static CalendarDay from(int year, int month, int day) {
        return new CalendarDay(year, month, day);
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

    int key() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CalendarDay && ((CalendarDay) other).key() == key();
    }

    @Override
    public int hashCode() {
        return key();
    }
}
