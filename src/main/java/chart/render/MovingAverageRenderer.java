/*
 * Draws one moving-average line of a selected bar field, simple or exponential according to
 * smoothingMode. The bar indices span the viewport, shifted by offset. Values are added to
 * linePath in data coordinates, and the path is then transformed by the viewport matrix and drawn.
 * The ema field carries state from bar to bar within one draw and is reset to 0 at the start of
 * each draw. isEnabled is false and computeBounds returns null.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import app.animation.PathBuilder;
import app.animation.ViewPort;
import app.constraints.ModeUtils;
import app.chart.model.Candle;
import app.chart.model.ExpCurve;
import com.miralio.chart.dataset.CandleDataSet;

public final class MovingAverageRenderer implements Renderer {
    public Paint paint;
    public PathBuilder linePath;
    public float x;
    public float ema;
    public float y;
    public int offset;
    public int period;
    public int priceSource;
    public int smoothingMode;

    @Override
    public ExpCurve computeBounds(CandleDataSet data, Float x, Float w) {
        return null;
    }

    @Override
    public void draw(Canvas canvas, ViewPort viewport, Rect area, CandleDataSet data) {
        PathBuilder builder = linePath;
        Path path = builder.path;
        // Both names refer to the same Path object held by the builder.
        Path bounds = builder.path;
        path.reset();

        ema = 0;
        for (int i = (int) (Math.max(viewport.rect.left, data.getMinX()) - offset); i <= Math.min(viewport.rect.right + 2, data.getMaxX()) - offset; i++) {
            if (i >= 0 && i <= data.getMaxX()) {
                Candle bar = data.getBarAt(i);
                x = bar.x + offset;
                y = 0;

                switch (ModeUtils.modeIndex(smoothingMode)) {
                    case 0: // simple moving average
                        y = computeAverage(i, data);
                        break;
                    case 1: // exponential moving average, seeded with the simple one
                        // An ema of 0 means not yet seeded; the seed is the simple average of the
                        // previous period bars, and while too few bars exist ema goes back to 0
                        // and this bar adds no point.
                        if (ema == 0) {
                            ema = computeAverage(i, data);
                            if (ema == -1) {
                                ema = 0;
                                y = -1;
                                break;
                            }
                        }
                        // Smoothing factor 2 / (period + 1); for example, period 9 gives 0.2, so
                        // an ema of 100 and a value of 110 give 102.
                        ema = ema + (selectValue(bar) - ema) * 2f / (period + 1);
                        y = ema;
                        break;
                }
                // -1 marks missing history, so bars with too few predecessors add no point.
                if (y != -1) {
                    builder.moveOrQuadTo(x, y);
                }
            }
        }

        bounds.lineTo(builder.lastX, builder.lastY);
        bounds.transform(viewport.matrix);
        canvas.drawPath(bounds, paint);
    }

    public float selectValue(Candle bar) {
        switch (ModeUtils.modeIndex(priceSource)) {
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

    @Override
    public boolean isEnabled() {
        return false;
    }

    public float computeAverage(float i, CandleDataSet data) {
        Candle previous;
        float sma;
        double sum = 0;
        // Averages the period bars before i, without bar i itself, and returns -1 as soon as one
        // is missing; for example, i 2 with period 3 needs bar -1.
        for (int j = 1; j <= period; j++) {
            previous = data.getBarAt(i - j);
            if (previous == null) {
                return -1;
            }
            sum += selectValue(previous);
        }
        sma = (float) (sum / period * 1d);
        return sma;
    }

}
