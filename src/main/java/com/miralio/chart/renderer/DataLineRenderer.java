/*
 * Draws the close prices of the visible candles as one stroked path, straight or smoothed, and can
 * fill the area between that path and the view port's bottom with a vertical gradient. render
 * builds the path in data coordinates and copies it into the fill path. Only then does it map both
 * paths to pixels, so the fill shares the line's outline. Paint settings are applied again from
 * the plain fields on each render, so setters take effect on the next frame.
 */
package com.miralio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import com.miralio.chart.ViewPort;
import com.miralio.chart.data.Candle;
import com.miralio.chart.dataset.CandleDataSet;

/**
 * Line renderer that draws line and filling under line.
 */
public class DataLineRenderer extends BaseDataRenderer {

    public static final String TAG = "DataLineRenderer";

    public Paint fillPaint;

    public Paint linePaint;

    public Path fillPath;

    public Path linePath;

    /**
     * Scratch bounds of the line, used to close the fill at its first and last x.
     */
    public RectF fillBounds;

    /**
     * Scratch x and y pair for the current close; render also reuses it for the fill path's corner
     * points.
     */
    public float[] currentPoint;

    public float[] previousPoint;
    /**
     * When true, segments become quadratic curves through midpoints instead of straight lines.
     */
    public boolean drawCurve;
    public int lineColor;
    public float lineWidth;
    public boolean fillLine;
    /**
     * Gradient colour at the top of the canvas; fillEndColor is used at its bottom.
     */
    public int fillStartColor;
    public int fillEndColor;
    /**
     * Default line renderer.
     */
    public DataLineRenderer() {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPath = new Path();
        linePath = new Path();
        fillBounds = new RectF();
        currentPoint = new float[2];
        previousPoint = new float[2];
        drawCurve = false;
        lineColor = Color.WHITE;
        lineWidth = 2;
        fillLine = false;
        fillStartColor = Color.WHITE;
        fillEndColor = Color.WHITE;
    }

    /**
     * Gets end color of line-filling gradient.
     *
     * @return end color
     */
    public int getFillEndColor() {
        return fillEndColor;
    }

    /**
     * Gets start color of line-filling gradient.
     *
     * @return start color
     */
    public int getFillStartColor() {
        return fillStartColor;
    }

    /**
     * Gets line color.
     *
     * @return color
     */
    public int getLineColor() {
        return lineColor;
    }

    /**
     * Gets line width.
     *
     * @return width.
     */
    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * Checks if need to fill line.
     *
     * @return bool
     */
    public boolean isFillLine() {
        return fillLine;
    }

    @Override
    public void render(Canvas canvas, ViewPort viewPort, Rect contentRect, CandleDataSet candleSet) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(getLineColor());
        linePaint.setStrokeWidth(getLineWidth());
        linePath.reset();

        // The range starts one position left of the view and ends one past the smaller of the
        // right edge and the last data x, so the line reaches the edges. With left 10.4, right 30
        // and maxX 25, pos runs from 9 to 25.
        int start = (int) viewPort.getLeft() - 1;
        float end = Math.min(viewPort.getRight(), candleSet.getMaxX()) + 1;

        for (int pos = start; pos < end; pos++) {
            if (pos >= 0 && pos <= candleSet.getMaxX()) {
                Candle candle = candleSet.findCandle(pos);
                currentPoint[0] = candle.getX();
                currentPoint[1] = candle.getClose();

                // The first point starts the path; every later point extends it from
                // previousPoint.
                if (linePath.isEmpty()) {
                    linePath.moveTo(currentPoint[0], currentPoint[1]);
                    previousPoint[0] = currentPoint[0];
                    previousPoint[1] = currentPoint[1];
                } else {
                    if (drawCurve) {
                        // Each curve uses the previous point as control and ends at the midpoint
                        // to the current point: from (3, 10) to (4, 14) it ends at (3.5, 12).
                        linePath.quadTo(previousPoint[0], previousPoint[1],
                                (currentPoint[0] + previousPoint[0]) / 2.0f,
                                (currentPoint[1] + previousPoint[1]) / 2.0f);
                    } else {
                        linePath.lineTo(currentPoint[0], currentPoint[1]);
                    }

                    previousPoint[0] = currentPoint[0];
                    previousPoint[1] = currentPoint[1];
                }

            }
        }

        // Curves stop at midpoints, so a straight segment to the last point carries the line to
        // the final close.
        if (drawCurve && !linePath.isEmpty()) {
            linePath.lineTo(currentPoint[0], currentPoint[1]);
        }

        if (isFillLine()) {
            fillPaint.setStyle(Paint.Style.FILL);
            // The gradient runs from y 0 to the canvas height, so its colours follow the canvas
            // rather than the line. A new shader is made on each render.
            fillPaint.setShader(new LinearGradient(0, 0, 0, canvas.getHeight(),
                    getFillStartColor(), getFillEndColor(), Shader.TileMode.CLAMP));
            fillPath.reset();
            fillBounds.setEmpty();
            // The fill is copied from the line while both are still in data units. Mapping
            // linePath first would put pixel values into the copy, and those would be mapped a
            // second time with fillPath.
            fillPath.addPath(linePath);
            linePath.computeBounds(fillBounds, true);

            // Going down to the bottom at the right edge, across to the left edge, and closing
            // back to the line's start encloses the area under the line.
            currentPoint[0] = fillBounds.right;
            currentPoint[1] = viewPort.getBottom();
            fillPath.lineTo(currentPoint[0], currentPoint[1]);

            currentPoint[0] = fillBounds.left;
            currentPoint[1] = viewPort.getBottom();
            fillPath.lineTo(currentPoint[0], currentPoint[1]);

            fillPath.close();
            viewPort.mapPath(fillPath);
            canvas.drawPath(fillPath, fillPaint);
        }

        // The line is drawn after the fill so it stays on top.
        viewPort.mapPath(linePath);
        canvas.drawPath(linePath, linePaint);
    }

    /**
     * Sets line smoothing.
     *
     * @param drawCurve state
     */
    public void setDrawCurve(boolean drawCurve) {
        this.drawCurve = drawCurve;
    }

    /**
     * Sets end color of line-filling gradient.
     *
     * @param fillEndColor color
     */
    public void setFillEndColor(int fillEndColor) {
        this.fillEndColor = fillEndColor;
    }

    /**
     * Sets fill line state.
     *
     * @param fillLine state
     */
    public void setFillLine(boolean fillLine) {
        this.fillLine = fillLine;
    }

    /**
     * Sets start color of line-filling gradient.
     *
     * @param fillStartColor color
     */
    public void setFillStartColor(int fillStartColor) {
        this.fillStartColor = fillStartColor;
    }

    /**
     * Sets line color.
     *
     * @param lineColor color
     */
    public void setLineColor(int lineColor) {
        // The new colour reaches linePaint only at the next render, which copies it over.
        this.lineColor = lineColor;
    }

    /**
     * Sets line width.
     *
     * @param lineWidth width
     */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }
}
