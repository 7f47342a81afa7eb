/*
 * Stand-in for the material-calendarview library's date listener (com.prolificinteractive.materialcalendarview): told
 * which day a tap on the month view selected. See MaterialCalendarView.
 */
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
