package app.chart.api;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;

public interface CombinedChartDataSource extends ChartDataSource {
    /**
     * Redeclares getData with the narrower BarLineScatterCandleBubbleData return type.
     */
    BarLineScatterCandleBubbleData getData();

    float getHighestVisibleX();

    float getLowestVisibleX();
}
