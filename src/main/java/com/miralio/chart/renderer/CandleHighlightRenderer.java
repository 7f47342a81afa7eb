/*
 * Marks one picked candle with a filled, outlined circle at its close price and a dashed vertical
 * line through the whole content area at its x. The candle is kept until highlight is called
 * again, and passing null stops all drawing. The renderer adds nothing to scaling: isScaleEnabled
 * is false and measure gives no Size.
 */
package com.miralio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.miralio.chart.ViewPort;
import com.miralio.chart.data.Candle;
import com.miralio.chart.dataset.CandleDataSet;

/**
 * Renderer for highlighting picked candle by circle.
 */
public class CandleHighlightRenderer implements SimpleRenderer {

    public static final String TAG = "CandleHighlightRenderer";

    public Paint linePaint;

    public Paint circlePaint;

    public Paint fillPaint;

    public Paint textPaint;

    public Path linePath;

    public float circleRadius;

    public int circleFillColor;

    public int circleStrokeColor;

    public Candle highlighted;

    /**
     * Default constructor.
     */
    public CandleHighlightRenderer() {
        linePaint = new Paint();
        circlePaint = new Paint();
        linePath = new Path();
        fillPaint = new Paint();
        textPaint=new Paint();
        circleRadius = 10.0f;
        circleFillColor = Color.YELLOW;
        circleStrokeColor = Color.WHITE;

        // This colour does not survive: render replaces it with circleFillColor and
        // circleStrokeColor before each circle.
        circlePaint.setColor(Color.YELLOW);
        circlePaint.setStrokeWidth(3.0f);
        circlePaint.setAntiAlias(true);

        linePaint.setColor(Color.YELLOW);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2.0f);
        linePaint.setStyle(Paint.Style.STROKE);
        // Dashes draw 10 units and then skip 5, repeating along the line.
        linePaint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));


        fillPaint.setColor(Color.YELLOW);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        textPaint.setTextSize(34f);
        textPaint.setColor(Color.BLACK);
        textPaint.setAntiAlias(true);
    }

    /**
     * Highlights candle.
     * @param candle candle
     */
    public void highlight(Candle candle) {
        // Null is accepted here and clears the highlight, making render return at once.
        highlighted = candle;
    }

    @Override
    public void render(Canvas canvas, ViewPort viewPort, Rect contentRect, CandleDataSet candleSet) {
        if (highlighted == null) {
            return;
        }

        float originalPosition = highlighted.getX();
        float x = viewPort.mapPointX(originalPosition);
        // The circle is placed on the close price, not on the high or low.
        float y = viewPort.mapPointY(highlighted.getClose());

        // One paint draws both circles, so colour and style are set before each. The fill goes
        // first so the outline is drawn on top of it.
        circlePaint.setColor(circleFillColor);
        circlePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, circleRadius, circlePaint);

        circlePaint.setColor(circleStrokeColor);
        circlePaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(x, y, circleRadius, circlePaint);

        // The path is reset every frame; otherwise each render would add another segment to it.
        linePath.reset();
        linePath.moveTo(x, contentRect.top);
        linePath.lineTo(x, contentRect.bottom);
        canvas.drawPath(linePath, linePaint);
    }

    @Override
    public boolean isScaleEnabled() {
        return false;
    }

    @Override
    public Size measure(CandleDataSet dataSet, Float minX, Float maxX) {
        return null;
    }

    /**
     * Sets paint that used to draw line.
     * @param paint  paint
     */
    public void setLinePaint(Paint paint) {
        linePaint.set(paint);
    }

    /**
     * Sets paints that used to draw circle and it parameters.
     * @param paint   circle paint
     * @param radius      radius
     * @param fillColor   circle fill color
     * @param strokeColor circle stroke color
     */
    public void setCirclePaint(Paint paint, int radius, int fillColor, int strokeColor) {
        // Colour and style of circlePaint are overwritten on every render, so only other settings
        // from the given paint, such as stroke width and anti-aliasing, last.
        circlePaint.set(paint);
        circleRadius = radius;
        circleFillColor = fillColor;
        circleStrokeColor = strokeColor;
    }
}
