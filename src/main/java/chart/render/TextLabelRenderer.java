/*
 * Draws vertical grid lines and time labels along the bottom of the x axis. buildLines gives each
 * grid value a line across the content rect's height at its floored screen x. drawLabels labels
 * the timestamp of the bar under each grid value. It then adds up to five steps past the last
 * labelled bar, with timestamps extrapolated from the series' last bar and its minimum time step.
 * Formatted strings are cached by timestamp. Each drawLabel call returns the right edge of the
 * last drawn text, so a label that would overlap is skipped.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.LongSparseArray;

import app.animation.ViewPort;
import com.miralio.chart.CandleChart;
import dividends.DividendsSortDialogInsetsListener;
import app.chart.model.Candle;
import com.miralio.chart.dataset.CandleDataSet;
import ui.support.OptionsFlowFactory;

public final class TextLabelRenderer extends GridLineRenderer {
    public final CandleChart chart;
    public final ViewPort viewport;
    public final CandleDataSet series;
    public LabelFormatter formatter;
    public final OptionsFlowFactory defaultFormatter = new OptionsFlowFactory(9);
    /**
     * Maps timestamps to formatted strings and is cleared completely once it holds more than 100
     * entries, which keeps it bounded.
     */
    public final LongSparseArray labelCache = new LongSparseArray();
    public int index;
    public float lastX = 0f;

    public TextLabelRenderer(CandleChart chart, ViewPort viewport, CandleDataSet series) {
        super(chart.getContext());
        this.chart = chart;
        this.viewport = viewport;
        this.series = series;
    }

    @Override
    public void buildLines(float[] points, DividendsSortDialogInsetsListener gridLinesGroup) {
        for (index = 0; index < gridLinesGroup.count; index++) {
            float x = ((float[]) gridLinesGroup.values)[index];

            // Flooring snaps the line to a whole pixel; both ends use the same x, so the segment
            // is vertical.
            points[index * 4] = (float) Math.floor(viewport.mapX(x));
            points[index * 4 + 1] = chart.getContentRect().top;
            points[index * 4 + 2] = (float) Math.floor(viewport.mapX(((float[]) gridLinesGroup.values)[index]));
            points[index * 4 + 3] = chart.getContentRect().bottom;
        }
    }

    @Override
    public float getMinValue() {
        return viewport.rect.left;
    }

    @Override
    public float getMaxValue() {
        return viewport.rect.right;
    }

    @Override
    public void drawLabels(Canvas canvas, Paint paint, DividendsSortDialogInsetsListener gridLinesGroup) {
        Candle last = series.getLastBar();
        float lastLabelX = 0.0f;

        for (index = 0; index < gridLinesGroup.count; index++) {
            Candle bar = series.getBarAt(((float[]) gridLinesGroup.values)[index]);
            if (bar != null) {
                long timestamp = bar.timestamp;
                lastLabelX = drawLabel(canvas, paint, ((float[]) gridLinesGroup.values)[index], timestamp, lastLabelX);
                lastX =bar.x;
            }
        }
        if (gridLinesGroup.count > 1 && last != null) {
            // Needs at least two grid values; the gap between the first two becomes the step for
            // the extra labels.
            float interval = ((float[]) gridLinesGroup.values)[1] - ((float[]) gridLinesGroup.values)[0];
            // labels past the last known bar get timestamps extrapolated from it
            for (index = 1; index <= 5; index++) {
                // lastX is the x of the last bar found in the loop above, or the value left from
                // an earlier call if none was found; for example, lastX 100 and interval 10 give
                // 110 to 150.
                float x = lastX + interval * index;
                Candle bar = series.getBarAt(x);
                // Without a bar, the timestamp is extrapolated linearly; for example, a last bar
                // at x 100 and x 120 give the last timestamp plus 20 times the minimum time step.
                long timestamp = bar != null ? bar.timestamp : last.timestamp + (long) ((x - last.x) * series.getMinTimeStep());
                lastLabelX = drawLabel(canvas, paint, x, timestamp, lastLabelX);
            }
        }
    }

    public float drawLabel(Canvas canvas, Paint paint, float xx, long timestamp, float lastLabelX) {
        if (labelCache.get(timestamp) == null) {
            if (labelCache.size() > 100) {
                labelCache.clear();
            }
            // Uses the formatter if one is set, otherwise the default.
            labelCache.put(timestamp, (formatter != null ? formatter : defaultFormatter).format(timestamp));
        }
        float x = viewport.mapX(xx);
        // The baseline sits below the content rect by the label height plus half the padding.
        float y = chart.getContentRect().bottom + labelHeight + labelPadding / 2;
        // A label is drawn only when its x lies past the previous label's right edge; for example,
        // after a label ending at 150, one at 140 is skipped and 150 is passed on unchanged.
        if (lastLabelX < x) {
            canvas.drawText((String) labelCache.get(timestamp), x, y, paint);
            return x + paint.measureText((String) labelCache.get(timestamp));
        } else {
            return lastLabelX;
        }
    }

}
