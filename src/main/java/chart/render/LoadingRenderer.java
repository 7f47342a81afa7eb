/*
 * While the viewport's left edge lies before the first bar, draws diagonal stripes into the buffer
 * canvas and fills the chart area left of the data with fillPaint. In that state it also posts
 * redrawTask on the handler, which keeps the animation going. Once the viewport no longer reaches
 * before the data, pending redraws are removed and the loop stops.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;

import com.miralio.chart.ViewPort;
import com.miralio.chart.dataset.CandleDataSet;
import com.miralio.chart.renderer.SimpleRenderer;

public final class LoadingRenderer implements SimpleRenderer {

    public Canvas buffer;
    public int sweepLength;
    public Paint fillPaint;
    public Runnable redrawTask;
    public Handler handler;
    public Paint linePaint;
    public RectF clipRect;
    public int segmentCount;
    public int positionX;

    @Override
    public boolean isScaleEnabled() {
        return false;
    }

    @Override
    public Size measure(CandleDataSet data, Float top, Float base) {
        return null;
    }

    @Override
    public void render(Canvas canvas, ViewPort viewport, Rect area, CandleDataSet data) {
        Handler handler = this.handler;
        Runnable redrawTask = this.redrawTask;
        RectF clipRect = this.clipRect;
        if (viewport.portRect.left < data.getMinX()) {
            int x = positionX;
            int sweep = this.sweepLength;
            int offset = sweep / 2;

            buffer.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            // Each line rises from (x - offset, sweep) to (x + sweep - offset, 0); for example,
            // sweep 20 and x 30 give (20,20)-(40,0) and (40,20)-(60,0), and a third line one sweep
            // further left is drawn only when x > 0.
            buffer.drawLine(x - offset, sweep, x + sweep - offset, 0, linePaint);
            buffer.drawLine(x + offset, sweep, x + sweep + offset, 0, linePaint);
            if (x > 0) {
                buffer.drawLine(x - sweep - offset, sweep, x - offset, 0, linePaint);
            }
            // Removing before posting leaves at most one pending redrawTask from this renderer,
            // even if render runs several times.
            handler.removeCallbacks(redrawTask);
            handler.post(redrawTask);

            // The rect runs in data coordinates from the port's left edge to the first bar's x,
            // and the matrix then maps it to pixels.
            clipRect.set(viewport.portRect.left, viewport.portRect.top, data.getMinX(), viewport.portRect.bottom);
            viewport.matrix.mapRect(clipRect);
            canvas.drawRect(clipRect, fillPaint);
        } else {
            handler.removeCallbacks(redrawTask);
        }
    }

}
