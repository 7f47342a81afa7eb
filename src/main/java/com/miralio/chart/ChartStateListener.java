/*
 * Callback interface for chart scrolling, candle selection, and reaching either edge of the data.
 */
package com.miralio.chart;

import com.miralio.chart.data.Candle;

public interface ChartStateListener {
    void onScroll();
    void onSelectCandle(Candle c);
    void onReachLeftSide();
    void onReachRightSide();
}
