/*
 * Draws the close prices of the bars around the viewport as one line, either straight segments or
 * a smoothed curve when smooth is set. Points are added in data coordinates, and the whole path is
 * mapped to screen space with the viewport matrix just before it is drawn.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import app.animation.ViewPort;
import app.chart.model.Candle;
import com.miralio.chart.dataset.CandleDataSet;

public final class LineRenderer extends RangeRenderer {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path strokePath = new Path();
    public final Path path = new Path();
    private final RectF tmpRect = new RectF();
    public final float[] point = new float[2];
    public final float[] lastPoint = new float[2];
    public boolean smooth = false;
    public int color = Color.WHITE;
    public float strokeWidth = 2f;

    @Override
    public void draw(Canvas canvas, ViewPort viewport, Rect area, CandleDataSet data) {
        Paint p = paint;
        p.setStyle(Paint.Style.STROKE);
        p.setColor(color);
        p.setStrokeWidth(strokeWidth);
        Path path = this.path;
        path.reset();

        // One bar of margin on each side makes the line run off the viewport edges instead of
        // stopping at them; the inner check drops indices outside 0 to max x.
        for (int i = (int) viewport.rect.left - 1; i < Math.min(viewport.rect.right, data.getMaxX()) + 1; i++) {
            if (i >= 0 && i <= data.getMaxX()) {
                Candle bar = data.getBarAt(i);
                point[0] = bar.x;
                point[1] = bar.close;
                if (path.isEmpty()) {
                    path.moveTo(point[0], point[1]);
                    lastPoint[0] = point[0];
                    lastPoint[1] = point[1];
                } else {
                    if (smooth) {
                        // The previous point is the control point and the segment ends at the
                        // midpoint; for example, from (1,10) to (2,12) the curve ends at (1.5,11),
                        // so the smoothed line trails half a bar.
                        path.quadTo(lastPoint[0], lastPoint[1], (point[0] + lastPoint[0]) / 2, (point[1] + lastPoint[1]) / 2);
                    } else {
                        path.lineTo(point[0], point[1]);
                    }
                    lastPoint[0] = point[0];
                    lastPoint[1] = point[1];
                }
            }
        }
        // Smoothed segments stop at midpoints, so a final straight segment is needed to reach the
        // last real point.
        if (smooth && !path.isEmpty()) {
            path.lineTo(point[0], point[1]);
        }
        path.transform(viewport.matrix);
        canvas.drawPath(path, p);
    }

}
