/*
 * Draws three curves over the visible bars: a moving average of a chosen bar field, and two bands
 * offset above and below it by deviations times the standard deviation. draw resets the three
 * PathBuilder paths and walks the bar indices covering the viewport, shifted by pixelOffset. It
 * adds points in data coordinates, then maps them with the viewport matrix. The union of the upper
 * and lower path bounds goes into bounds and is copied into range. computeBounds returns range and
 * isEnabled checks bounds, so both reflect the most recent draw.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import app.animation.PathBuilder;
import app.animation.ViewPort;
import app.constraints.ModeUtils;
import app.chart.model.Candle;
import app.chart.model.ExpCurve;
import com.miralio.chart.dataset.CandleDataSet;

public final class BandRenderer implements Renderer {

    public Paint linePaint;
    public PathBuilder middleBand;
    public PathBuilder upperBand;
    public PathBuilder lowerBand;
    public RectF upperBounds;
    public RectF lowerBounds;
    public RectF bounds;
    /**
     * Its scale and ratio are overwritten with the band bounds' top and bottom at the end of each
     * draw.
     */
    public ExpCurve range;
    public int pixelOffset;
    public int period;
    public float deviations;
    public int valueSource;

    @Override
    public boolean isEnabled() {
        // Stays empty until a draw has produced band points, so the renderer reports disabled
        // before its first draw.
        return !bounds.isEmpty();
    }

    @Override
    public ExpCurve computeBounds(CandleDataSet data, Float x, Float w) {
        return range;
    }

    @Override
    public void draw(Canvas canvas, ViewPort viewport, Rect rect, CandleDataSet data) {
        RectF upperRect = upperBounds;
        RectF lowerRect = lowerBounds;
        Paint paint = linePaint;
        PathBuilder middlePath = middleBand;
        Path middle = middlePath.path;
        middle.reset();
        PathBuilder upperPath = upperBand;
        Path upper = upperPath.path;
        upperPath = upperBand;
        // These locals are the same Path objects as upper and lower and shadow the RectF fields of
        // the same names; those RectFs were already captured in upperRect and lowerRect.
        Path upperBounds = upperPath.path;
        upper.reset();
        PathBuilder lowerPath = lowerBand;
        Path lower = lowerPath.path;
        lowerPath = lowerBand;
        Path lowerBounds = lowerPath.path;
        lower.reset();
        RectF bounds = this.bounds;
        bounds.setEmpty();

        RectF area = viewport.rect;
        Matrix matrix = viewport.matrix;
        // The start is max(viewport left, data min x) minus pixelOffset, and the end is
        // min(viewport right + 2, data max x) minus pixelOffset; for example, left 10.6, min 0 and
        // offset 3 start i at 7, whose point is plotted at x + 3.
        for (int i = (int) (Math.max(area.left, data.getMinX()) - pixelOffset); i <= Math.min(area.right + 2, data.getMaxX()) - pixelOffset; i++) {
            if (i >= 0 && i <= data.getMaxX()) {
                float x = data.getBarAt(i).x;
                Candle previous;
                float sma;
                double sum = 0;
                // simple moving average over the previous bars, -1 when there are not enough of them
                for (int j = 1; ; j++) {
                    if (j > period) {
                        // Reached only after all period earlier bars were found; for example,
                        // period 3 with values 10, 11 and 12 gives 11.
                        sma = (float) (1.0 * (sum / period));
                        break;
                    }
                    previous = data.getBarAt(i - j);
                    if (previous == null) {
                        sma = -1;
                        break;
                    }
                    sum += selectValue(previous);
                }
                if (sma != -1) {
                    float variance = 0;
                    float standardDev;
                    for (int j = 1; j <= period; j++) {
                        previous = data.getBarAt(x - j);
                        if (previous != null) {
                            variance += Math.pow(selectValue(previous) - sma, 2);
                        }
                    }
                    // Divides by period, giving the population deviation; for values 10, 11 and 12
                    // around 11 the variance sum is 2, 2/3 gives 0.667, the root is 0.816, and
                    // with deviations 2 the bands sit at 11 ± 1.63.
                    standardDev = (float) Math.sqrt(variance / period * 1f);
                    standardDev = deviations * standardDev;
                    middleBand.moveOrQuadTo(x + pixelOffset, sma);
                    upperBand.moveOrQuadTo(x + pixelOffset, sma + standardDev);
                    lowerBand.moveOrQuadTo(x + pixelOffset, sma - standardDev);
                }
            }
        }
        // Bounds are taken before the matrix transform, so they are in the same data units as the
        // values passed to moveOrQuadTo.
        upperBounds.computeBounds(upperRect, false);
        lowerBounds.computeBounds(lowerRect, false);
        bounds.union(upperRect);
        bounds.union(lowerRect);
        range.scale = bounds.top;
        range.ratio = bounds.bottom;
        // Extends each path to its builder's last recorded point, so the curve reaches the final
        // band value.
        middle.lineTo(middleBand.lastX, middleBand.lastY);
        upper.lineTo(upperBand.lastX, upperBand.lastY);
        lower.lineTo(lowerBand.lastX, lowerBand.lastY);
        middle.transform(matrix);
        upper.transform(matrix);
        lower.transform(matrix);
        canvas.drawPath(middle, paint);
        canvas.drawPath(upper, paint);
        canvas.drawPath(lower, paint);
    }

    public float selectValue(Candle bar) {
        // valueSource goes through ModeUtils.modeIndex: 0 gives high, 1 low, 2 close, 3 open, and
        // any other index falls back to close.
        switch (ModeUtils.modeIndex(valueSource)) {
            case 0:
                return bar.high;
            case 1:
                return bar.low;
            case 2:
                return bar.close;
            case 3:
                return bar.open;
            default:
                return bar.close;
        }
    }

}
