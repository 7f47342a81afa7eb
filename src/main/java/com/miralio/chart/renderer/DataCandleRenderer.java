package com.miralio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.miralio.chart.ViewPort;
import com.miralio.chart.data.Candle;
import com.miralio.chart.dataset.CandleDataSet;

/**
 * Renderer that draws candles as candlesticks.
 */
public class DataCandleRenderer extends BaseDataRenderer {

    /**
     * shadowPaint has no fixed colour. drawCandle sets its colour and width for every candle.
     */
    public Paint shadowPaint;

    public Paint increasingPaint;

    public Paint decreasingPaint;

    public Paint neutralPaint;

    public float[] shadowPoints;

    public float[] bodyPoints;
    public int shadowColor;
    public float shadowWidth;
    public boolean shadowColorSameAsCandle;

    /**
     * Default candle renderer.
     */
    public DataCandleRenderer() {
        shadowPaint = new Paint();
        increasingPaint = new Paint();
        decreasingPaint = new Paint();
        neutralPaint = new Paint();
        shadowPoints = new float[4];
        bodyPoints = new float[4];
        shadowColor = Color.WHITE;
        shadowWidth = 2;
        // By default a shadow takes the colour of its candle's direction, not shadowColor.
        shadowColorSameAsCandle = true;

        increasingPaint.setColor(Color.GREEN);
        increasingPaint.setStrokeWidth(3);
        decreasingPaint.setColor(Color.RED);
        decreasingPaint.setStrokeWidth(2);
        neutralPaint.setColor(Color.WHITE);
        neutralPaint.setStrokeWidth(2);
    }

    /**
     * Draws candle.
     *
     * @param canvas    canvas
     * @param candle    candle
     * @param viewPort  view port
     * @param candleSet candle data set
     */
    public final void drawCandle(Canvas canvas, Candle candle, ViewPort viewPort, CandleDataSet candleSet) {
        if (getShadowColorSameAsCandle()) {
            if (candle.getOpen() > candle.getClose()) {
                shadowPaint.setColor(getDecreasingColor());
            } else if (candle.getOpen() < candle.getClose()) {
                shadowPaint.setColor(getIncreasingColor());
            } else {
                shadowPaint.setColor(getNeutralColor());
            }
        } else {
            shadowPaint.setColor(getShadowColor());
        }

        // The width is applied again on each draw, so setShadowWidth takes effect on the next
        // frame.
        shadowPaint.setStrokeWidth(getShadowWidth());


        // First candle shadow part.
        shadowPoints[0] = candle.getX();
        // The lower wick runs from the low up to the body bottom, the smaller of open and close.
        // The array is reused, so each wick is filled and mapped just before it is drawn.
        shadowPoints[1] = candle.getLow();
        shadowPoints[2] = candle.getX();
        shadowPoints[3] = Math.min(candle.getOpen(), candle.getClose());
        viewPort.mapPoints(shadowPoints);
        canvas.drawLine(shadowPoints[0], shadowPoints[1], shadowPoints[2], shadowPoints[3], shadowPaint);

        // Second candle shadow part.
        shadowPoints[0] = candle.getX();
        // The upper wick runs from the high down to the body top, the larger of open and close.
        shadowPoints[1] = candle.getHigh();
        shadowPoints[2] = candle.getX();
        shadowPoints[3] = Math.max(candle.getOpen(), candle.getClose());
        viewPort.mapPoints(shadowPoints);
        canvas.drawLine(shadowPoints[0], shadowPoints[1], shadowPoints[2], shadowPoints[3], shadowPaint);

        // Candle body.
        bodyPoints[0] = candle.getX() - 0.3f;
        bodyPoints[1] = candle.getClose();
        bodyPoints[2] = candle.getX() + 0.3f;
        bodyPoints[3] = candle.getOpen();
        viewPort.mapPoints(bodyPoints);

        // The mapped y of the higher price is passed as top. For a falling candle that is the
        // open, for a rising candle the close.
        if (candle.getOpen() > candle.getClose()) {
            canvas.drawRect(bodyPoints[0], bodyPoints[3], bodyPoints[2], bodyPoints[1], decreasingPaint);
        } else if (candle.getOpen() < candle.getClose()) {
            canvas.drawRect(bodyPoints[0], bodyPoints[1], bodyPoints[2], bodyPoints[3], increasingPaint);
        } else {
            // Open equals close, so the body shrinks to a horizontal line at that price.
            canvas.drawLine(bodyPoints[0], bodyPoints[1], bodyPoints[2], bodyPoints[3], neutralPaint);
        }
    }

    /**
     * Gets decreasing paint color.
     *
     * @return decreasing paint color
     */
    public int getDecreasingColor() {
        // Colours are read from the paints, so setting a paint also changes the shadow colour
        // while shadowColorSameAsCandle is true.
        return decreasingPaint.getColor();
    }

    /**
     * Gets increasing paint color.
     *
     * @return increasing paint color
     */
    public int getIncreasingColor() {
        return increasingPaint.getColor();
    }

    /**
     * Gets neutral paint color.
     *
     * @return neutral paint color
     */
    public int getNeutralColor() {
        return neutralPaint.getColor();
    }

    /**
     * Gets shadow color.
     *
     * @return color
     */
    public int getShadowColor() {
        return shadowColor;
    }

    /**
     * Checks if shadow color same as candle color.
     *
     * @return state
     */
    public boolean getShadowColorSameAsCandle() {
        return shadowColorSameAsCandle;
    }

    /**
     * Gets shadow width.
     *
     * @return width
     */
    public float getShadowWidth() {
        return shadowWidth;
    }

    @Override
    public void render(Canvas canvas, ViewPort viewPort, Rect contentRect, CandleDataSet candleSet) {
        // One extra position on the left and two on the right are drawn, so candles cut by the
        // edges still appear.
        int start = (int) viewPort.getLeft() - 1;
        float end = viewPort.getRight() + 2;

        for (int pos = start; pos < end; pos++) {
            if (pos >= 0 && candleSet.getData().size() > pos) {
                Candle candle = candleSet.findCandle(pos);
                drawCandle(canvas, candle, viewPort, candleSet);
            }
        }
    }

    /**
     * Sets decreasing paint.
     *
     * @param decreasingPaint paint
     */
    public void setDecreasingPaint(Paint decreasingPaint) {
        // Paint.set copies the values, so later changes to the argument have no effect.
        this.decreasingPaint.set(decreasingPaint);
    }

    /**
     * Sets increasing paint.
     *
     * @param increasingPaint paint
     */
    public void setIncreasingPaint(Paint increasingPaint) {
        this.increasingPaint.set(increasingPaint);
    }

    /**
     * Sets neutral paint.
     *
     * @param neutralPaint paint
     */
    public void setNeutralPaint(Paint neutralPaint) {
        this.neutralPaint.set(neutralPaint);
    }

    /**
     * Sets shadow color.
     *
     * @param color color
     */
    public void setShadowColor(int color) {
        shadowColor = color;
    }

    /**
     * Sets shadow color same as candle.
     *
     * @param sameAsCandle state
     */
    public void setShadowColorSameAsCandle(boolean sameAsCandle) {
        shadowColorSameAsCandle = sameAsCandle;
    }

    /**
     * Sets shadow width.
     *
     * @param width width
     */
    public void setShadowWidth(float width) {
        shadowWidth = width;
    }
}
