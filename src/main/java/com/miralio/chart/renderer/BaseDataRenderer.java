/*
 * Measures the candle data in view: measure returns the lowest low and the highest high of candles
 * near the requested X range, or null when a bound is missing or no candle falls in range.
 */
package com.miralio.chart.renderer;

import com.miralio.chart.data.Candle;
import com.miralio.chart.dataset.CandleDataSet;

public abstract class BaseDataRenderer implements SimpleRenderer {
    /**
     * Reused by every measure call, so a returned Size changes on the next call.
     */
    public Size size = new Size(0f, 0f);

    @Override
    public boolean isScaleEnabled() {
        return true;
    }

    @Override
    public Size measure(CandleDataSet dataSet, Float minX, Float maxX) {
        if (minX == null || maxX == null) {
            return null;
        }

        float maxY = -Float.MAX_VALUE, minY = Float.MAX_VALUE;

        boolean isSet = false;
        // Scans from one index before minX to two past maxX, skipping negative indices and indices past the
        // data.
        for (int x = (int) (minX - 1); x < maxX + 2; x++) {
            // For minX 10.5 and maxX 20, the loop runs x from 9 through 21.
            if (x >= 0 && dataSet.getData().size() > x) {
                Candle c = dataSet.findCandle((float) x);

                // update bounds
                maxY = Math.max(maxY, c.getHigh());
                minY = Math.min(minY, c.getLow());
                isSet = true;
            }
        }

        if (isSet) {
            size.setMin(minY);
            size.setMax(maxY);
        } else {
            return null;
        }

        return size;
    }
}
