/*
 * Draws horizontal grid lines and value labels to the right of the vertical axis. buildLines
 * writes one segment per value across the content rect's width at the value's mapped y. drawLabels
 * formats the values into a reused label array, then draws each label just past the content rect's
 * right edge. The dirty flag inherited from GridLineRenderer decides whether labels are
 * reformatted; while it is false, the strings cached in labels are drawn again.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.animation.ViewPort;
import com.miralio.chart.CandleChart;
import dividends.DividendsSortDialogInsetsListener;
import app.rewards.RewardsReducer;

public final class AxisLabelRenderer extends GridLineRenderer {
    public final CandleChart chart;
    public final ViewPort viewport;
    public LabelFormatter2 formatter;
    public final RewardsReducer defaultFormatter = new RewardsReducer(9);
    /**
     * Grown only while dirty and too short, and never shrunk, so it can hold stale entries beyond
     * the current count.
     */
    public String[] labels = new String[0];
    public int index;

    public AxisLabelRenderer(CandleChart chart, ViewPort viewport) {
        super(chart.getContext());
        this.chart = chart;
        this.viewport = viewport;
        labelPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void buildLines(float[] points, DividendsSortDialogInsetsListener ctx) {

        // points must hold at least count * 4 floats; for example, index 2 fills slots 8 to 11 as
        // left, y, right, y, which gives a horizontal segment.
        for (index = 0; index < ctx.count; index++) {
            points[index * 4] = chart.getContentRect().left;
            points[index * 4 + 1] = viewport.mapY(((float[]) ctx.values)[index]);
            points[index * 4 + 2] = chart.getContentRect().right;
            points[index * 4 + 3] = viewport.mapY(((float[]) ctx.values)[index]);
        }
    }

    @Override
    public void drawLabels(Canvas canvas, Paint paint, DividendsSortDialogInsetsListener ctx) {
        if (dirty && labels.length < ctx.count) {
            labels = new String[ctx.count];
        }

        for (index = 0; index < ctx.count; index++) {
            if (dirty) {
                // A set formatter takes precedence over the default one; strings are rebuilt only
                // while dirty, so a new formatter shows only after the next dirty pass.
                labels[index] = (formatter != null ? formatter : defaultFormatter).format3(((float[]) ctx.values)[index]);
            }
        }
        for (index = 0; index < ctx.count; index++) {
            float x = chart.getContentRect().right + labelPadding / 2;
            // Adding a third of the label height moves the baseline down, so the text sits roughly
            // centred on its grid line.
            float y = viewport.mapY(((float[]) ctx.values)[index]) + labelHeight / 3f;
            canvas.drawText(labels[index], x, y, paint);
        }
    }

    @Override
    public float getMaxValue() {
        // The axis range is read straight from the viewport rect: its top is reported as the
        // maximum and its bottom as the minimum.
        return viewport.rect.top;
    }

    @Override
    public float getMinValue() {
        return viewport.rect.bottom;
    }
}
