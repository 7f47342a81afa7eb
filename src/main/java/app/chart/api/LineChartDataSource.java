/*
 * Combined-chart data source that additionally exposes its LineData.
 */
package app.chart.api;

import com.github.mikephil.charting.data.LineData;

public interface LineChartDataSource extends CombinedChartDataSource {
    LineData getLineData();
}
