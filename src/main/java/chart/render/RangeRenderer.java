/*
 * Base renderer whose computeBounds reports the lowest low and highest high of the bars around a
 * span; subclasses supply draw.
 */
package chart.render;

import app.chart.model.Candle;
import app.chart.model.ExpCurve;
import com.miralio.chart.dataset.CandleDataSet;

public abstract class RangeRenderer implements Renderer {
    /**
     * One shared instance is overwritten and returned by each successful computeBounds, so a
     * result kept from an earlier call changes on the next one.
     */
    public final ExpCurve range = new ExpCurve(0.0f, 0.0f, 2);

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final ExpCurve computeBounds(CandleDataSet barChartModel, Float from, Float to) {
        // Scans from one bar before from to just under two bars past to; negative indices are
        // skipped.
        int index = (int) (from - 1.0f);
        // The cast truncates toward zero, so from 3.5 and to 5 scan indices 2 to 6, while from 0.5
        // starts at index 0, not -1.
        float high = -Float.MAX_VALUE;
        float low = Float.MAX_VALUE;
        int found = 0;
        while (true) {
            float x = index;
            if (!(x < to + 2.0f)) {
                break;
            }
            if (index >= 0 && barChartModel.getBars().size() > index) {
                Candle candle = barChartModel.getBarAt(x);
                high = Math.max(high, candle.high);
                low = Math.min(low, candle.low);
                found = 1;
            }
            index++;
        }
        // If no bar falls inside the list, null is returned and range keeps its old values.
        if (found != 0) {
            ExpCurve range = this.range;
            range.min = low;
            range.max = high;
            return range;
        }
        return null;
    }
}
