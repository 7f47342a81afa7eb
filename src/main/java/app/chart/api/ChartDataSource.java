package app.chart.api;

import chartdata.SeriesData;

/**
 * Base chart contract; subinterfaces may narrow the return type of getData.
 */
public interface ChartDataSource {
    SeriesData getData();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();
}
