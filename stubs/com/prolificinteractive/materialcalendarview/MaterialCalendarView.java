/*
 * Stand-in for the material-calendarview library's month view (com.prolificinteractive.materialcalendarview). The
 * library on Maven Central (1.4.3) is built against the old support library (android.support), which no registry here
 * serves, so its view cannot even be inflated, and it lacks the API form the app calls. This view is made of the
 * platform's views, with the members the app calls: a top bar (previous month, the month's name, next month) that can
 * be hidden, a row of weekday names and a grid of the shown month's days; the selected day drawn on a solid circle in
 * the accent colour; a tap on a day between the minimum and maximum dates selects it and is told to the date listener;
 * days outside those dates are shown greyed and can not be picked. Days of the neighbouring months and days out of
 * range are shown or left blank as the show-other-dates flags say.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class MaterialCalendarView extends LinearLayout {

    private static final int SHOW_OTHER_MONTHS = 1;
    private static final int SHOW_OUT_OF_RANGE = 2;
    private static final int DAYS_IN_WEEK = 7;
    private static final int MAX_WEEKS = 6;
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private final LinearLayout topBar;
    private final TextView previousView;
    private final TextView titleView;
    private final TextView nextView;
    private final LinearLayout[] weekRows = new LinearLayout[MAX_WEEKS];
    private final TextView[] dayViews = new TextView[MAX_WEEKS * DAYS_IN_WEEK];
    private final CalendarDay[] dayOfView = new CalendarDay[MAX_WEEKS * DAYS_IN_WEEK];
    private final int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
    private final int accentColor;
    private final int textColor;

    private CalendarDay shownMonth;
    private CalendarDay selectedDate;
    private CalendarDay minimumDate;
    private CalendarDay maximumDate;
    private int showOtherDates = 0;
    private OnDateSelectedListener dateListener;

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedValue accent = new TypedValue();
        boolean themed = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT;
        accentColor = themed ? accent.data : Color.DKGRAY;

        topBar = new LinearLayout(context);
        topBar.setOrientation(HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        previousView = cell(context, "\u2039");
        titleView = cell(context, "");
        nextView = cell(context, "\u203A");
        topBar.addView(previousView, new LayoutParams(0, dp(48), 1f));
        topBar.addView(titleView, new LayoutParams(0, dp(48), 5f));
        topBar.addView(nextView, new LayoutParams(0, dp(48), 1f));
        previousView.setOnClickListener(v -> showMonth(shiftMonth(shownMonth, -1)));
        nextView.setOnClickListener(v -> showMonth(shiftMonth(shownMonth, 1)));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        textColor = titleView.getCurrentTextColor();

        LinearLayout weekDays = new LinearLayout(context);
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            TextView name = cell(context, names[(firstDayOfWeek - 1 + i) % DAYS_IN_WEEK + 1]);
            name.setTextColor(Color.GRAY);
            weekDays.addView(name, new LayoutParams(0, dp(32), 1f));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int week = 0; week < MAX_WEEKS; week++) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < DAYS_IN_WEEK; i++) {
                int index = week * DAYS_IN_WEEK + i;
                TextView dayView = cell(context, "");
                dayView.setOnClickListener(v -> onDayClicked(dayOfView[index]));
                dayViews[index] = dayView;
                row.addView(dayView, new LayoutParams(0, dp(40), 1f));
            }
            weekRows[week] = row;
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        Calendar today = Calendar.getInstance();
        shownMonth = CalendarDay.from(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, 1);
        render();
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(CalendarDay date) {
        selectedDate = date;
        render();
    }

    /** The first day of the month the view shows. */
    public CalendarDay getCurrentDate() {
        return shownMonth;
    }

    public void setCurrentDate(CalendarDay date) {
        showMonth(CalendarDay.from(date.getYear(), date.getMonth(), 1));
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setTopbarVisible(boolean visible) {
        topBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
        render();
    }

    public State state() {
        return new State(minimumDate, maximumDate);
    }

    /** The view's range of dates that can be picked; edit() starts a change of it. */
    public class State {
        private final CalendarDay minimumDate;
        private final CalendarDay maximumDate;

        private State(CalendarDay minimumDate, CalendarDay maximumDate) {
            this.minimumDate = minimumDate;
            this.maximumDate = maximumDate;
        }

        public StateBuilder edit() {
            return new StateBuilder(minimumDate, maximumDate);
        }
    }

    /** A change of the view's range; commit() applies it to the view. */
    public class StateBuilder {
        private CalendarDay minimumDate;
        private CalendarDay maximumDate;

        private StateBuilder(CalendarDay minimumDate, CalendarDay maximumDate) {
            this.minimumDate = minimumDate;
            this.maximumDate = maximumDate;
        }

        public StateBuilder setMinimumDate(CalendarDay date) {
            minimumDate = date;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay date) {
            maximumDate = date;
            return this;
        }

        public void commit() {
            MaterialCalendarView.this.minimumDate = minimumDate;
            MaterialCalendarView.this.maximumDate = maximumDate;
            showMonth(shownMonth);
        }
    }

    private void onDayClicked(CalendarDay date) {
        if (date == null || !inRange(date)) return;
        selectedDate = date;
        if (date.getYear() != shownMonth.getYear() || date.getMonth() != shownMonth.getMonth()) {
            shownMonth = CalendarDay.from(date.getYear(), date.getMonth(), 1);
        }
        render();
        if (dateListener != null) {
            dateListener.onDateSelected(this, date, true);
        }
    }

    /** Shows the given month, kept between the months of the minimum and maximum dates. */
    private void showMonth(CalendarDay month) {
        if (minimumDate != null && monthKey(month) < monthKey(minimumDate)) {
            month = CalendarDay.from(minimumDate.getYear(), minimumDate.getMonth(), 1);
        }
        if (maximumDate != null && monthKey(month) > monthKey(maximumDate)) {
            month = CalendarDay.from(maximumDate.getYear(), maximumDate.getMonth(), 1);
        }
        shownMonth = month;
        render();
    }

    private void render() {
        titleView.setText(monthTitle(shownMonth));
        enableArrow(previousView, minimumDate == null || monthKey(shownMonth) > monthKey(minimumDate));
        enableArrow(nextView, maximumDate == null || monthKey(shownMonth) < monthKey(maximumDate));

        Calendar cursor = calendarOf(shownMonth);
        int daysInMonth = cursor.getActualMaximum(Calendar.DAY_OF_MONTH);
        int leading = (cursor.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK;
        int weeks = (leading + daysInMonth + DAYS_IN_WEEK - 1) / DAYS_IN_WEEK;
        cursor.add(Calendar.DAY_OF_MONTH, -leading);
        for (int index = 0; index < dayViews.length; index++) {
            CalendarDay date = CalendarDay.from(cursor.get(Calendar.YEAR), cursor.get(Calendar.MONTH) + 1, cursor.get(Calendar.DAY_OF_MONTH));
            cursor.add(Calendar.DAY_OF_MONTH, 1);
            dayOfView[index] = date;
            renderDay(dayViews[index], date);
        }
        for (int week = 0; week < MAX_WEEKS; week++) {
            weekRows[week].setVisibility(week < weeks ? VISIBLE : GONE);
        }
    }

    private void renderDay(TextView view, CalendarDay date) {
        boolean inMonth = date.getYear() == shownMonth.getYear() && date.getMonth() == shownMonth.getMonth();
        boolean inRange = inRange(date);
        boolean shown = (inMonth || (showOtherDates & SHOW_OTHER_MONTHS) != 0)
                && (inRange || (showOtherDates & SHOW_OUT_OF_RANGE) != 0);
        view.setVisibility(shown ? VISIBLE : INVISIBLE);
        view.setText(shown ? String.valueOf(date.getDay()) : "");
        view.setEnabled(shown && inRange);
        view.setClickable(shown && inRange);
        boolean selected = shown && date.equals(selectedDate);
        view.setSelected(selected);
        if (selected) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(accentColor);
            LayerDrawable centred = new LayerDrawable(new Drawable[] {circle});
            centred.setLayerSize(0, dp(36), dp(36));
            centred.setLayerGravity(0, Gravity.CENTER);
            view.setBackground(centred);
            view.setTextColor(Color.WHITE);
        } else {
            view.setBackground(null);
            view.setTextColor(!inRange ? Color.LTGRAY : inMonth ? textColor : Color.GRAY);
        }
    }

    private void enableArrow(TextView arrow, boolean enabled) {
        arrow.setEnabled(enabled);
        arrow.setTextColor(enabled ? textColor : Color.LTGRAY);
    }

    private boolean inRange(CalendarDay date) {
        return (minimumDate == null || date.key() >= minimumDate.key())
                && (maximumDate == null || date.key() <= maximumDate.key());
    }

    private static int monthKey(CalendarDay date) {
        return date.getYear() * 12 + date.getMonth() - 1;
    }

    private static CalendarDay shiftMonth(CalendarDay month, int months) {
        int key = monthKey(month) + months;
        return CalendarDay.from(key / 12, key % 12 + 1, 1);
    }

    private static Calendar calendarOf(CalendarDay date) {
        Calendar calendar = new GregorianCalendar(UTC);
        calendar.clear();
        calendar.set(date.getYear(), date.getMonth() - 1, date.getDay());
        return calendar;
    }

    private static String monthTitle(CalendarDay month) {
        SimpleDateFormat format = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
        format.setTimeZone(UTC);
        return format.format(calendarOf(month).getTime());
    }

    private TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
