/*
 * Turns a float chart axis value into a date label by treating it as an index into one of three
 * kinds of stats list. kind selects which stats type data holds and which model supplies the
 * period; the timeInterval at that index is then formatted with DateFormats.formatDate. An index
 * outside the list gives an empty label.
 */
package app.performance.orders;

import java.util.Date;

import app.dashboard.indicators.LossProfitStats;
import app.dashboard.indicators.ProfitLossStats;
import app.dashboard.indicators.ProfitableStats;
import app.dashboard.indicators.TotalOrdersStats;
import app.dashboard.indicators.TimeIntervalValue;
import app.dashboard.indicators.TradingVolumeStats;
import app.format2.FloatFormatter;
import app.performance.profitloss.DataModel;
import app.stats.StatsDataModel;

import math.MathUtils;

public final class ChartAxisFormatter extends FloatFormatter {
    /**
     * Chosen at construction and fixed: 0 pairs TotalOrdersStats with StatsDataModel, 1 pairs
     * ProfitLossStats with profitloss.DataModel, and anything else pairs TradingVolumeStats with
     * stats.model.DataModel.
     */
    public final int kind;
    /**
     * The data and formatter casts must match kind, or format2 throws ClassCastException when
     * called.
     */
    public final Object data;
    public final Object formatter;

    public ChartAxisFormatter(int kind, Object data, Object formatter) {
        this.kind = kind;
        this.data = data;
        this.formatter = formatter;
    }

    @Override
    public final java.lang.String format2(float value) {
        switch (kind) {
            case 0:
                TotalOrdersStats totalOrdersStats = (TotalOrdersStats) data;
                // Taking the absolute value first means -2 and 2 select the same entry.
                int index = MathUtils.roundToInt(Math.abs(value));
                // The bounds check turns an out-of-range value into the empty label instead of an
                // exception; with three entries, a value that rounds to 3 is past the end and
                // falls through.
                if (index >= 0 && index < totalOrdersStats.statsData.size()) {
                    Date date = ((ProfitableStats) totalOrdersStats.statsData.get(index)).timeInterval;
                    return app.schedule.DateFormats.formatDate(((StatsDataModel) formatter).period, date);
                }
                break;
            case 1:
                ProfitLossStats profitLossStats = (ProfitLossStats) data;
                int index2 = MathUtils.roundToInt(Math.abs(value));
                if (index2 >= 0 && index2 < profitLossStats.statsData.size()) {
                    Date date2 = ((LossProfitStats) profitLossStats.statsData.get(index2)).timeInterval;
                    return app.schedule.DateFormats.formatDate(((DataModel) formatter).period, date2);
                }
                break;
            default:
                TradingVolumeStats tradingVolumeStats = (TradingVolumeStats) data;
                int index3 = MathUtils.roundToInt(Math.abs(value));
                if (index3 >= 0 && index3 < tradingVolumeStats.statsData.size()) {
                    Date date3 = ((TimeIntervalValue) tradingVolumeStats.statsData.get(index3)).timeInterval;
                    return app.schedule.DateFormats.formatDate(((app.stats.model.DataModel) formatter).period, date3);
                }
                break;
        }
        // Reached whenever the selected branch's index was outside its list, so out-of-range axis
        // values get an empty label.
        return "";
    }
}
