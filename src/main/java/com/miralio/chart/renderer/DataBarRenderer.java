package com.miralio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.miralio.chart.ViewPort;
import com.miralio.chart.data.Candle;
import com.miralio.chart.dataset.CandleDataSet;

/**
 * Data renderer that shows candles as bars.
 */
public class DataBarRenderer extends BaseDataRenderer {
    public Paint barPaint;

    public float[] highLowPoints;

    public float[] openClosePoints;
    public int barColor;
    public float barWidth;
    public int increasingColor;
    public int decreasingColor;
    public int neutralColor;

    /**
     * Default constructor.
     */
    public DataBarRenderer() {
        super();
        barPaint = new Paint();
        highLowPoints = new float[4];
        openClosePoints = new float[4];
        barColor = Color.WHITE;
        barWidth = 3;
        increasingColor = Color.GREEN;
        decreasingColor = Color.RED;
        neutralColor = Color.WHITE;

        // drawCandle replaces this colour for each candle by direction. barColor only shows until
        // the first candle is drawn.
        barPaint.setColor(getBarColor());
        barPaint.setStrokeWidth(getBarWidth());
    }

    /**
     * Draws candle as bar.
     *
     * @param canvas    canvas
     * @param candle    candle
     * @param viewPort  view port
     * @param candleSet candle data set
     */
    public final void drawCandle(Canvas canvas, Candle candle, ViewPort viewPort, CandleDataSet candleSet) {
        // The colour follows direction. Equal open and close uses the neutral colour.
        if (candle.getOpen() > candle.getClose()) {
            barPaint.setColor(getDecreasingColor());
        } else if (candle.getOpen() < candle.getClose()) {
            barPaint.setColor(getIncreasingColor());
        } else {
            barPaint.setColor(getNeutralColor());
        }

        // Draw line.
        highLowPoints[0] = candle.getX();
        highLowPoints[1] = candle.getLow();
        highLowPoints[2] = candle.getX();
        highLowPoints[3] = candle.getHigh();
        viewPort.mapPoints(highLowPoints);
        canvas.drawLine(highLowPoints[0],
                highLowPoints[1], highLowPoints[2], highLowPoints[3], barPaint);

        // Draw open part of bar.
        openClosePoints[0] = candle.getX() - 0.35f;
        // Ticks reach 0.35 candle units to each side of x, measured before mapping. Index 1 holds
        // the close price and index 3 the open price.
        openClosePoints[1] = candle.getClose();
        openClosePoints[2] = candle.getX() + 0.35f;
        openClosePoints[3] = candle.getOpen();
        viewPort.mapPoints(openClosePoints);
        // The open tick runs from the left end to the mapped candle centre. The close tick below
        // runs from the centre to the right end.
        canvas.drawLine(openClosePoints[0], openClosePoints[3],
                highLowPoints[0], openClosePoints[3], barPaint);

        // Draw close part of bar.
        canvas.drawLine(highLowPoints[0], openClosePoints[1],
                openClosePoints[2], openClosePoints[1], barPaint);
    }

    /**
     * Gets bar color.
     *
     * @return color
     */
    public int getBarColor() {
        return barColor;
    }

    /**
     * Gets bar width.
     *
     * @return width
     */
    public float getBarWidth() {
        return barWidth;
    }

    /**
     * Gets decreasing color.
     *
     * @return color
     */
    public int getDecreasingColor() {
        return decreasingColor;
    }

    /**
     * Gets increasingColor color.
     *
     * @return color
     */
    public int getIncreasingColor() {
        return increasingColor;
    }

    /**
     * Gets neutral color.
     *
     * @return color
     */
    public int getNeutralColor() {
        return neutralColor;
    }

    @Override
    public void render(Canvas canvas, ViewPort viewPort, Rect contentRect, CandleDataSet candleSet) {
        // One extra position on the left and two on the right are drawn, so bars partly visible at
        // the edges still appear.
        int start = (int) viewPort.getLeft() - 1;
        float end = viewPort.getRight() + 2;

        for (int pos = start; pos < end; pos++) {
            // The bound uses the data size, so findCandle must return a candle for every index
            // below it.
            if (pos >= 0 && candleSet.getData().size() > pos) {
                Candle candle = candleSet.findCandle(pos);
                drawCandle(canvas, candle, viewPort, candleSet);
            }
        }
    }

    /**
     * Sets bar color.
     *
     * @param barColor color
     */
    public void setBarColor(int barColor) {
        this.barColor = barColor;
        barPaint.setColor(getBarColor());
    }


    /**
     * Sets bar width.
     *
     * @param barWidth width
     */
    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
        barPaint.setStrokeWidth(getBarWidth());
    }

    /**
     * Sets decreasing color.
     *
     * @param decreasingColor color
     */
    public void setDecreasingColor(int decreasingColor) {
        this.decreasingColor = decreasingColor;
    }

    /**
     * Sets increasing color.
     *
     * @param increasingColor color
     */
    public void setIncreasingColor(int increasingColor) {
        this.increasingColor = increasingColor;
    }

    /**
     * Sets neutral color.
     *
     * @param neutralColor color
     */
    public void setNeutralColor(int neutralColor) {
        this.neutralColor = neutralColor;
    }
}
