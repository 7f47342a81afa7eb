/*
 * Marks one timestamp on the chart with a filled circle at the close of the candle found for it,
 * and a rounded caption box above the circle. The data-space position is resolved when the point
 * is set, and again whenever the data set reports a change through the listener registered in the
 * constructor. render only maps the cached position to pixels. The caption's measured size is
 * cached too and is refreshed when the caption paint or point changes.
 */
package com.miralio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.miralio.chart.Utils;
import com.miralio.chart.ViewPort;
import com.miralio.chart.data.Candle;
import com.miralio.chart.data.Point;
import com.miralio.chart.dataset.CandleDataSet;

import kotlin.Unit;

public class PointRenderer implements SimpleRenderer {
    public static final String TAG = "PointRenderer";

    public final CandleDataSet dataSet;
    public Point point;
    public final Paint pointPaint = new Paint();
    public final Paint captionPaint = new Paint();
    /**
     * -1 in both coordinates means no position, and render treats it as nothing to draw.
     */
    public float pointX = -1;
    public float pointY = -1;
    public boolean drawCaption = true;
    public final float[] mappedPoint = new float[2];
    public float pointRadius = 15f;
    public float captionPadding = 10f;
    /**
     * Stays -1, which suppresses the caption box, until updateCaptionSize measures a point's
     * caption.
     */
    public float captionWidth = -1;
    public float captionHeight = -1;
    public float roundRadius = 10f;

    public PointRenderer(CandleDataSet dataSet) {
        this.dataSet = dataSet;

        captionPaint.setTextSize(32f);
        captionPaint.setAntiAlias(true);
        captionPaint.setColor(Color.WHITE);

        dataSet.addChangeListener(this::onDataChanged);
    }

    /**
     * Returns Unit so the method reference fits the listener's Kotlin function type.
     */
    private Unit onDataChanged() {
        updatePointPosition();
        return Unit.INSTANCE;
    }

    public final void updatePointPosition() {
        if (point == null) {
            pointX = -1;
            pointY = -1;
        } else {
            // Resolves the timestamp to the nearest candle on the left and keeps its x and close
            // price, still in data units.
            Candle candle = dataSet.getNearestLeftCandleByTs(point.getPoint());
            if (candle != null) {
                pointX = candle.getX();
                pointY = candle.getClose();
            } else {
                pointX = -1;
                pointY = -1;
            }
        }
    }

    public final void updateCaptionSize() {
        if (point != null) {
            captionWidth = Utils.calcTextWidth(captionPaint, point.getPointCaption());
            captionHeight = Utils.calcTextHeight(captionPaint, point.getPointCaption());
        }
    }

    public boolean isScaleEnabled() {
        return false;
    }

    @Override
    public Size measure(CandleDataSet dataSet, Float xMin, Float xMax) {
        return null;
    }

    @Override
    public void render(Canvas canvas, ViewPort viewPort, Rect rect, CandleDataSet dataSet) {
        if (point == null) {
            return;
        }

        // Draw points within visible area only
        if (pointX != -1 || pointY != -1) {
            final int saveCount = canvas.save();
            // Clipping keeps the circle and caption inside the plot when the point sits near its
            // edge.
            canvas.clipRect(rect);

            mappedPoint[0] = pointX;
            mappedPoint[1] = pointY;
            viewPort.mapPoints(mappedPoint);

            canvas.drawCircle(mappedPoint[0], mappedPoint[1], pointRadius, pointPaint);

            if (captionWidth > 0 && captionHeight > 0) {
                // The box runs from captionPadding above the circle up by the caption height plus
                // three paddings; with radius 15, padding 10 and caption height 30 it spans y-75
                // to y-25, leaving the text (baseline y-35) 10 of padding above and below.
                canvas.drawRoundRect(
                        mappedPoint[0] - captionWidth / 2 - captionPadding,
                        mappedPoint[1] - captionHeight - pointRadius - captionPadding * 2 - captionPadding,
                        mappedPoint[0] + captionWidth / 2 + captionPadding,
                        mappedPoint[1] - pointRadius - captionPadding,
                        roundRadius,
                        roundRadius,
                        pointPaint
                        );

                // Only the text is hidden; the box is still drawn when drawCaption is false.
                if (drawCaption) {
                    canvas.drawText(
                            point.getPointCaption(),
                            mappedPoint[0] - captionWidth / 2,
                            mappedPoint[1] - pointRadius - captionPadding * 2,
                            captionPaint
                    );
                }
            }

            canvas.restoreToCount(saveCount);
        }

    }

    public void setPoint(Point point) {
        this.point = point;
        // Clearing the point leaves the cached position and size in place, but render returns
        // early while point is null.
        if (point != null) {
            updatePointPosition();
            updateCaptionSize();
        }
    }

    public void setPointPaint(Paint paint) {
        pointPaint.set(paint);
    }

    public void setPointCaptionPaint(Paint paint) {
        captionPaint.set(paint);
        updateCaptionSize();
    }

    public void setPointRadius(float radius) {
        this.pointRadius = radius;
    }

    public void setPointCaptionPadding(float value) {
        this.captionPadding = value;
    }

    public void setDrawCaption(boolean show) {
        this.drawCaption = show;
    }

    public void setRoundRadius(float value) {
        this.roundRadius = value;
    }
}
