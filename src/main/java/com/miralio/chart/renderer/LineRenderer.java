/*
 * Draws a horizontal marker at one price value across the chart area, ending in a rounded badge
 * past the plot's right edge that carries the line's label, plus an optional second label at the
 * line's start. The line's start comes from its anchor: the plot's left edge, the last candle, or
 * the candle nearest a timestamp. When scaling is enabled, measure reports the line's value so the
 * vertical range can include it. Text metrics and badge corner radii are derived together from
 * textPaint and must be recomputed whenever that paint changes.
 */
package com.miralio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.miralio.chart.CandleChart;
import com.miralio.chart.Utils;
import com.miralio.chart.ViewPort;
import com.miralio.chart.data.Line;
import com.miralio.chart.dataset.CandleDataSet;

public class LineRenderer implements SimpleRenderer {
    public static final String TAG = "LineRenderer";

    public enum LabelType {
        NONE,
        BADGE
    }

    public final CandleChart chart;

    public Line line;
    public final Paint linePaint = new Paint();
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Corner radii in Path order (top-left, top-right, bottom-right, bottom-left), each as an x,y
     * pair; updateLabelMetrics fills only indices 0, 1, 6 and 7, so only the left corners are
     * rounded.
     */
    public final float[] roundRadii = new float[] { 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f };
    public final Path path = new Path();
    public float textPadding;
    public float labelHeight;
    public LabelType labelType = LabelType.BADGE;
    /**
     * Reused by every measure call, so a caller must read it before the next call.
     */
    public final Size measureSize = new Size(0, 0);
    public boolean scaleEnabled = true;

    public LineRenderer(CandleChart chart) {
        this.chart = chart;
        textPadding =  10f;

        linePaint.setStyle(Paint.Style.STROKE);

        textPaint.setTextSize(12f);
        textPaint.setColor(Color.WHITE);

        // Must run after textPaint is configured, since labelHeight and the badge radii are
        // derived from it.
        updateLabelMetrics();
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    @Override
    public Size measure(CandleDataSet dataSet, Float xMin, Float xMax) {
        if (scaleEnabled && line != null && line.isSet()) {
            // Min and max are both the line's value, a zero-height range that only widens the
            // chart's scale to include it.
            measureSize.setMin(line.getValue());
            measureSize.setMax(line.getValue());
            return measureSize;
        }
        return null;
    }

    @Override
    public void render(Canvas canvas, ViewPort viewPort, Rect rect, CandleDataSet dataSet) {
        if (line != null && line.isSet()) {
            Float value = line.getValue();
            String label = line.getLabel();

            float mappedY = viewPort.mapPointY(value);
            float lineRight = rect.right;
            float lineLeft;
            if (line.getAnchor() == Line.ANCHOR_NONE) {
                lineLeft = rect.left;
            } else if (line.getAnchor() == Line.ANCHOR_RIGHT) {
                // An anchor that matches neither constant is taken as a timestamp and resolved to
                // the x of the nearest candle to its left.
                lineLeft = viewPort.mapPointX(chart.getLastCandleX());
            } else {
                lineLeft = viewPort.mapPointX(dataSet.getNearestLeftXByTs(line.getAnchor()));
            }
            // Falls back to the full width when the anchor maps past the right edge, for example
            // when the last candle is scrolled off-screen.
            if (lineLeft > lineRight) {
                lineLeft = rect.left;
            }

            // Only the stroke is skipped below the plot; the badge and label are still drawn.
            if (mappedY <= rect.bottom) {
                path.reset();
                path.moveTo(lineLeft, mappedY);
                path.lineTo(lineRight, mappedY);
                canvas.drawPath(path, linePaint);
            }
            if (labelType == LabelType.BADGE) {
                path.reset();
                // The badge fills the gap from the plot's right edge to the canvas edge and
                // extends labelHeight above and below the line, so it is twice the text height
                // tall.
                addBadgeRect(path, lineRight, mappedY, canvas.getWidth() - rect.right, labelHeight);
                canvas.drawPath(path, badgePaint);
            }
            // Shifting the baseline down by half the text height centres the text on the line.
            canvas.drawText(
                    label,
                    rect.right + textPadding,
                    labelHeight/2 + mappedY,
                    textPaint
            );

            String anchorLabel = line.getAnchorLabel();
            if (anchorLabel != null) {
                float anchorLabelWidth = Utils.calcTextWidth(textPaint, anchorLabel);
                // Centres the label on the line's start, then clamps its left edge into the plot;
                // only the left edge is clamped, so a wide label can still run past rect.right.
                float labelX = lineLeft - anchorLabelWidth * 1f / 2;
                labelX = Math.max(labelX, rect.left);
                labelX = Math.min(labelX, rect.right);
                // Bottom gravity puts the baseline two text heights below the line, clearing the
                // badge's lower half; any other gravity puts it one height above.
                canvas.drawText(
                        anchorLabel,
                        labelX,
                        mappedY + (line.getAnchorLabelGravity() == Line.ANCHOR_LABEL_GRAVITY_BOTTOM ? 2 : -1) * labelHeight,
                        textPaint
                );
            }
        }
    }

    public final void addBadgeRect(Path path, float x, float y, float width, float height) {
        path.addRoundRect(
                x,
                y - height,
                x + width,
                y + height,
                roundRadii,
                Path.Direction.CW
        );
    }

    public void setLine(Line line) {
        this.line = line;
    }

    public void setLinePaint(Paint paint) {
        linePaint.set(paint);
    }

    public void setTextPaint(Paint paint) {
        textPaint.set(paint);

        updateLabelMetrics();
    }

    public void setBadgePaint(Paint paint) {
        badgePaint.set(paint);
    }

    public void setTextPadding(float padding) {
        textPadding = padding;
    }

    public void setLabelType(LabelType labelType) {
        this.labelType = labelType;
    }

    public void setScaleEnabled(boolean value) {
        this.scaleEnabled = value;
    }

    public final void updateLabelMetrics() {
        // Measures a fixed sample string, so the height does not depend on the label's content.
        labelHeight = Utils.calcTextHeight(textPaint, "###");
        roundRadii[0] = labelHeight;
        roundRadii[1] = labelHeight;
        roundRadii[6] = labelHeight;
        roundRadii[7] = labelHeight;
    }
}
