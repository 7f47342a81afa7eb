package app.chart.api;

import chartdata.LineSeriesData;

/**
 * Adds line series access on top of the combined chart contract.
 */
public interface LineChartDataSource extends CombinedChartDataSource {
    LineSeriesData getLineData();
}
