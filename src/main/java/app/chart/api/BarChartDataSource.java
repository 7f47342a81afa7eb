package app.chart.api;

import chartdata.BarSeriesData;

/**
 * Adds bar series access on top of the combined chart contract.
 */
public interface BarChartDataSource extends CombinedChartDataSource {
    BarSeriesData getBarData();
}
