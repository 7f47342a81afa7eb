/*
 * Base accessors a chart reads: its data, highlight distance and visible count.
 */
package app.chart.api;

import com.github.mikephil.charting.data.ChartData;

public interface ChartDataSource {
    ChartData getData();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();
}
