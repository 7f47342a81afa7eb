/*
 * Covers the part of the view left of the first data x with moving diagonal stripes. drawStripes
 * redraws a tileSize square bitmap, and fillPaint's shader repeats that bitmap over the rectangle.
 * The Handler runnable only advances offset every 500 ms; the next render repaints the tile at the
 * new position. render starts the animation while that region is visible and stops it as soon as
 * it isn't.
 */
package com.miralio.chart.renderer;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;

import com.miralio.chart.ViewPort;
import com.miralio.chart.dataset.CandleDataSet;

public class EdgeRenderer implements SimpleRenderer {

    public static final String TAG = "EdgeRenderer";

    public Paint fillPaint;


    public RectF bounds;

    /**
     * Pixels the stripes move per tick.
     */
    public int step = 2;

    /**
     * With the defaults it runs 0, 2, … up to 100, and the tick that would reach 102 resets it to
     * 0.
     */
    public int offset = 0;

    /**
     * Also the bitmap's size, fixed in the constructor; later changes move the stripes and the
     * wrap of offset but not the bitmap.
     */
    public int tileSize = 100;

    public int stripeWidth = 40;

    /**
     * Read once when stripePaint is set up; assigning it later does not change the paint.
     */
    public int stripeColor = Color.parseColor("#30ffffff");

    public Paint stripePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the renderer, so the
     * runnable runs on that thread.
     */
    public Handler handler = new Handler();

    public Runnable animationRunnable = new Runnable() {
        @Override
        public void run() {
            offset += step;
            if (offset > tileSize) {
                offset = 0;
            }
            handler.postDelayed(animationRunnable, 500);
        }
    };

    public Canvas tileCanvas;

    private boolean animating = false;


    public EdgeRenderer() {
        Bitmap bitmap = Bitmap.createBitmap(tileSize, tileSize, Bitmap.Config.ARGB_8888);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        tileCanvas = new Canvas(bitmap);
        fillPaint = new Paint();
        bounds = new RectF();

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setShader(bitmapShader);

        stripePaint.setStyle(Paint.Style.STROKE);
        stripePaint.setColor(stripeColor);
        stripePaint.setStrokeWidth(stripeWidth);
        stripePaint.setStrokeCap(Paint.Cap.SQUARE);
    }

    public final void drawStripes() {
        // CLEAR wipes the previous stripes to transparent before the shifted ones are drawn.
        tileCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Each stripe rises from the bottom edge to the top edge over one tile width. Stripes are
        // one tile width apart, so the repeating shader joins them without seams. At offset 0 the
        // two stripes start at x -50 and 50.
        tileCanvas.drawLine(
                0 + offset - tileSize / 2,
                tileSize,
                0 + offset - tileSize / 2 + tileSize, 0,
                stripePaint);
        tileCanvas.drawLine(
                0 + offset + tileSize / 2,
                tileSize,
                0 + offset + tileSize / 2 + tileSize,
                0,
                stripePaint);


        // The stripe one tile further left only reaches into the tile once offset is positive; it
        // then covers the top-left corner the others have left behind.
        if (offset > 0) {
            tileCanvas.drawLine(
                    offset - tileSize - tileSize / 2,
                    tileSize,
                    offset - tileSize - tileSize / 2 + tileSize,
                    0,
                    stripePaint);
        }
    }

    public final void startAnimation() {
        // Returning while already running keeps repeated calls from render from stacking several
        // runnables or resetting the 500 ms cadence.
        if (animating) {
            return;
        }
        animating = true;
        handler.removeCallbacks(animationRunnable);
        handler.post(animationRunnable);
    }

    /**
     * render calls this on every frame where the data starts at or before the view's left edge.
     */
    public final void stopAnimation() {
        animating = false;
        handler.removeCallbacks(animationRunnable);
    }

    @Override
    public void render(Canvas canvas, ViewPort viewPort, Rect contentRect, CandleDataSet dataSet) {

        if (viewPort.getLeft() < dataSet.getMinX()) {
            drawStripes();
            startAnimation();

            // The rectangle spans from the view's left edge to minX in data units and is mapped to
            // pixels before drawing.
            bounds.set(viewPort.getLeft(), viewPort.getTop(), dataSet.getMinX(), viewPort.getBottom());
            viewPort.mapRect(bounds);
            canvas.drawRect(bounds, fillPaint);
        } else {
            stopAnimation();
        }
    }

    @Override
    public boolean isScaleEnabled() {
        return false;
    }

    @Override
    public Size measure(CandleDataSet dataSet, Float minX, Float maxX) {
        return null;
    }
}
