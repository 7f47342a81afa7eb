/*
 * Draws a horizontal price line with a rounded tag at the right edge for one Quote. The symbol
 * goes inside the tag, and an optional source label sits near the line's start. computeBounds puts
 * the tag price at both ends of range so the vertical range includes it, but only while visible
 * and the quote is ready. The constructor measures the text height once from a sample string; that
 * height sets the tag's half-height and the radii of its two left corners.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import app.animation.DisplayUtils;
import app.animation.ViewPort;
import com.miralio.chart.CandleChart;
import app.chart.model.ExpCurve;
import app.chart.model.Quote;
import com.miralio.chart.dataset.CandleDataSet;

public final class PriceTagRenderer implements Renderer {

    public final int shapeType = 2;
    public final float[] cornerRadii = new float[] {0, 0, 0, 0, 0, 0, 0, 0};
    public final Paint linePaint = new Paint();
    public final Paint tagFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final CandleChart chart;
    public final ExpCurve range = new ExpCurve(0f, 0f, 2);
    public final Path path = new Path();

    public Quote tag;
    public boolean visible = true;
    public float labelOffset = 10f;
    public float textHeight;

    public PriceTagRenderer(CandleChart chart) {
        this.chart = chart;
        linePaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(12f);
        textPaint.setColor(Color.WHITE);
        // tmpRect is a shared static; it is cleared and refilled right away, so its earlier
        // content does not matter.
        DisplayUtils.tmpRect.setEmpty();
        textPaint.getTextBounds("###", 0, 3, DisplayUtils.tmpRect);
        textHeight = DisplayUtils.tmpRect.height();
        cornerRadii[0] = textHeight;
        cornerRadii[1] = textHeight;
        cornerRadii[6] = textHeight;
        cornerRadii[7] = textHeight;
    }

    @Override
    public boolean isEnabled() {
        return visible;
    }

    @Override
    public ExpCurve computeBounds(CandleDataSet data, Float x, Float w) {
        if (visible && tag != null && tag.ready) {
            float base = tag.price;
            range.scale = base;
            range.ratio = tag.price;
            return range;
        }
        return null;
    }

    @Override
    public void draw(Canvas canvas, ViewPort viewport, Rect area, CandleDataSet data) {
        Quote tag = this.tag;
        if (tag != null && tag.ready) {
            Float value = tag.price;
            String name = tag.symbol;
            float y = viewport.mapY(value);
            float left = area.right;
            float right;
            // time picks where the line starts: 0 means the area's left edge, -1 the last candle,
            // and anything else the x that data finds for that timestamp.
            if (tag.time == 0) {
                right = area.left;
            } else if (tag.time == -1) {
                right = viewport.mapX(chart.getLastCandleX());
            } else {
                right = viewport.mapX(data.findIndexAtTime(tag.time));
            }
            // A start right of the tag's left edge falls back to the area's left edge, so the line
            // does not begin past the tag.
            right = right <= left ? right : area.left;
            float bottom = area.bottom;
            Path path = this.path;

            // The line is skipped when the price maps below the area's bottom, but the tag and its
            // text are still drawn.
            if (y <= bottom) {
                path.reset();
                path.moveTo(right, y);
                path.lineTo(left, y);
                canvas.drawPath(path, linePaint);
            }
            if (shapeType == 2) {
                path.reset();
                // The tag runs from area.right to the canvas's right edge, and from textHeight
                // above the price to textHeight below it.
                path.addRoundRect(left, y - textHeight, left + (canvas.getWidth() - area.right), y + textHeight, cornerRadii, Path.Direction.CW);
                canvas.drawPath(path, tagFillPaint);
            }
            canvas.drawText(name, area.right + labelOffset, y + textHeight / 2, textPaint);

            String label = this.tag.source;
            if (label != null) {
                // Half the text width, truncated to whole pixels, centres the label on the line's
                // start; the result is then clamped between area.left and area.right.
                float textWidth = (int) textPaint.measureText(label) * 1f / 2;
                float x = Math.max(right - textWidth, area.left);
                x = Math.min(x, area.right);
                // count 2 puts the label two text heights below the line; any other count puts it
                // one text height above.
                canvas.drawText(label, x, y - (this.tag.count == 2 ? -2 : 1) * textHeight, textPaint);
            }
        }
    }

}
