/*
 * Formats chart axis timestamps by the chart's current period, picking one of four formatters from
 * the model's theme value. The period comes from the model's view cache params, and a missing
 * period counts as zero minutes.
 */
package app.injection.fragments;

import chart.render.LabelFormatter;

import store.ParamsHolder;

import app.ui.state.Period;

public final class DateLabelFormatter implements LabelFormatter {

    public final long startMillis;
    public final long endMillis;
    public final FragmentInjector model;

    public DateLabelFormatter(long startMillis, long endMillis, FragmentInjector model) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.model = model;
    }

    @Override
    public final String format(long timeMillis) {
        long start = this.startMillis;
        // Both bounds are inclusive, and a time outside them matters only for periods under 240
        // minutes.
        boolean inRange = start <= timeMillis && timeMillis <= this.endMillis;
        FragmentInjector model = this.model;
        Period period = (Period) ((ParamsHolder) model.viewCache).params;
        int minutes = period != null ? period.minutes : 0;
        // 1440 minutes is one day
        if (minutes == 1440) {
            return model.getThemeValue().dailyFormat.format(Long.valueOf(timeMillis));
        }
        if (minutes > 1440) {
            return model.getThemeValue().longPeriodFormat.format(Long.valueOf(timeMillis));
        }
        // For example, 60 minutes inside the range uses the short format, while 60 outside it, or
        // 240 anywhere, uses the default.
        if (!inRange || minutes >= 240) {
            return model.getThemeValue().defaultFormat.format(Long.valueOf(timeMillis));
        }
        return model.getThemeValue().shortPeriodFormat.format(Long.valueOf(timeMillis));
    }
}
