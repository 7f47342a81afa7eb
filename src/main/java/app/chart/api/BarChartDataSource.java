/*
 * Combined-chart data source that additionally exposes its BarData.
 */
package app.chart.api;

import com.github.mikephil.charting.data.BarData;

public interface BarChartDataSource extends CombinedChartDataSource {
    BarData getBarData();
}
