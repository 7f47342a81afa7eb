/*
 * Marks one candle with a filled, outlined circle at its close and a vertical line through its x
 * across the full height of the area. Nothing is drawn while candle is null. isEnabled is false
 * and computeBounds returns null, so the marker never widens the value range.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import app.animation.ViewPort;
import app.chart.model.Candle;
import app.chart.model.ExpCurve;
import com.miralio.chart.dataset.CandleDataSet;

public final class CrosshairRenderer implements Renderer {

    public Candle candle;
    public Path crosshairPath;
    public Paint crosshairPaint;
    public Paint markerPaint;
    public int strokeColor;
    public int fillColor;
    public float radius;

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public ExpCurve computeBounds(CandleDataSet data, Float x, Float w) {
        return null;
    }

    @Override
    public void draw(Canvas canvas, ViewPort viewport, Rect area, CandleDataSet data) {
        Path path = crosshairPath;
        Paint paint = markerPaint;

        if (candle == null) {
            return;
        }
        float cx = viewport.mapX(candle.x);
        float cy = viewport.mapY(candle.close);

        // Fill is drawn first and stroke second with the same paint, so the strokeColor outline
        // sits on top; the paint is left in stroke style afterwards.
        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, radius, paint);
        // The path object is reused on every draw, so it must be reset or earlier lines would pile
        // up in it.
        path.reset();
        path.moveTo(cx, area.top);
        path.lineTo(cx, area.bottom);
        canvas.drawPath(path, crosshairPaint);
    }

}
