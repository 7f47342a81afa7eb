package app.chart.api;

import chartdata.AxisSeriesData;

public interface CombinedChartDataSource extends ChartDataSource {
    /**
     * Redeclares getData with the narrower AxisSeriesData return type.
     */
    AxisSeriesData getData();

    float getHighestVisibleX();

    float getLowestVisibleX();
}
