/*
 * Draws seven horizontal reference lines across the chart rectangle, one for each value in a
 * LegendLabels, each with its own paint and an optional label at the right edge. setValues stores
 * the values and caches their min and max as the bounds that computeBounds returns, whatever bar
 * span it is asked about.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.animation.DisplayUtils;
import app.animation.ViewPort;
import app.chart.model.ExpCurve;
import app.chart.model.LegendLabels;
import com.miralio.chart.dataset.CandleDataSet;

public final class LabeledAxisRenderer implements Renderer {
    public Paint topLinePaint;
    public Paint upperLinePaint;
    public Paint midLinePaint;
    public Paint lowerLinePaint;
    public Paint minLinePaint;
    public Paint maxLinePaint;
    public Paint labelPaint;
    public Paint textPaint;
    public LegendLabels values;
    public boolean showLabels;
    public float labelOffset;
    public ExpCurve bounds;

    @Override
    public final ExpCurve computeBounds(CandleDataSet barChartModel, Float f, Float f2) {
        return this.bounds;
    }

    @Override
    public final void draw(Canvas canvas, ViewPort viewPort, Rect rect, CandleDataSet barChartModel) {
        // If no values are set, nothing is drawn.
        LegendLabels values = this.values;
        if (values == null) {
            return;
        }
        // Paints pair with values by position, from topLinePaint with valueOne through labelPaint
        // with valueSeven.
        drawAxisLine(canvas, rect, viewPort.mapY(values.valueOne), this.values.labelOne, this.topLinePaint);
        drawAxisLine(canvas, rect, viewPort.mapY(this.values.valueTwo), this.values.labelTwo, this.upperLinePaint);
        drawAxisLine(canvas, rect, viewPort.mapY(this.values.valueThree), this.values.labelThree, this.midLinePaint);
        drawAxisLine(canvas, rect, viewPort.mapY(this.values.valueFour), this.values.labelFour, this.lowerLinePaint);
        drawAxisLine(canvas, rect, viewPort.mapY(this.values.valueFive), this.values.labelFive, this.minLinePaint);
        drawAxisLine(canvas, rect, viewPort.mapY(this.values.valueSix), this.values.labelSix, this.maxLinePaint);
        drawAxisLine(canvas, rect, viewPort.mapY(this.values.valueSeven), this.values.labelSeven, this.labelPaint);
    }

    public final void setValues(LegendLabels legendLabels) {
        this.values = legendLabels;
        if (legendLabels == null) {
            this.bounds = null;
            return;
        }
        // Collections.min and max do not depend on list order, so listing valueSeven fourth leaves
        // the bounds unchanged; for example, values spanning 1.2 to 9.8 give bounds 1.2 to 9.8.
        List asList = Arrays.asList(new Float[]{legendLabels.valueOne, legendLabels.valueTwo, legendLabels.valueThree, legendLabels.valueSeven, legendLabels.valueFour, legendLabels.valueFive, legendLabels.valueSix});
        this.bounds = new ExpCurve(((Float) Collections.min(asList)).floatValue(), ((Float) Collections.max(asList)).floatValue(), 2);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public final void drawAxisLine(Canvas canvas, Rect rect, float f, String str, Paint paint) {
        Paint textPaint = this.textPaint;
        canvas.drawLine(rect.left, f, rect.right, f, paint);
        if (this.showLabels) {
            Rect rect2 = DisplayUtils.tmpRect;
            // The text width is truncated to whole pixels, and a null label skips the text while
            // the line is still drawn.
            float f2 = str == null ? 0 : (int) textPaint.measureText(str);
            // The shared textPaint is recoloured on each labelled call, so it keeps the colour of
            // the last line drawn.
            textPaint.setColor(paint.getColor());
            if (str != null) {
                // The text starts its measured width to the left of rect.right, and its baseline
                // sits the stroke width plus labelOffset above the line; for example, y 200,
                // stroke 2 and offset 4 give 194.
                canvas.drawText(str, rect.right - f2, (f - paint.getStrokeWidth()) - this.labelOffset, textPaint);
            }
        }
    }
}
