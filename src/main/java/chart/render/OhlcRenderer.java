/*
 * Draws each visible bar as an OHLC glyph: a vertical line from low to high plus two horizontal
 * ticks for open and close, coloured by direction. Coordinates go into the reused tickPoints and
 * linePoints arrays, are mapped to pixels by the viewport, and are then drawn. Both arrays must
 * hold at least four floats.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.animation.ViewPort;
import app.chart.model.Candle;
import com.miralio.chart.dataset.CandleDataSet;

public final class OhlcRenderer extends RangeRenderer {

    public float[] tickPoints;
    public float[] linePoints;
    public Paint paint;
    public float tickSpacing;
    public int downColor;
    public int upColor;
    public int flatColor;

    @Override
    public void draw(Canvas canvas, ViewPort viewport, Rect area, CandleDataSet data) {
        // Covers one bar before and two after the viewport, so glyphs that are partly visible at
        // the edges are still drawn.
        for (int i = (int) viewport.rect.left - 1; i < viewport.rect.right + 2; i++) {
            if (i >= 0 && data.getBars().size() > i) {
                Candle bar = data.getBarAt(i);
                float[] pts = tickPoints;
                float[] ptsLine = linePoints;
                Paint paint = this.paint;
                if (bar.open > bar.close) {
                    paint.setColor(upColor);
                } else if (bar.open < bar.close) {
                    paint.setColor(downColor);
                } else {
                    paint.setColor(flatColor);
                }
                ptsLine[0] = bar.x;
                ptsLine[1] = bar.low;
                ptsLine[2] = bar.x;
                ptsLine[3] = bar.high;
                viewport.mapPoints(ptsLine);
                canvas.drawLine(ptsLine[0], ptsLine[1], ptsLine[2], ptsLine[3], paint);

                // Each tick reaches 0.35 bar widths from the centre; after mapping, pts[3] is the
                // open y, pts[1] the close y and ptsLine[0] the centre x, so the open tick runs
                // left of the centre and the close tick right.
                pts[0] = bar.x - 0.35f;
                pts[1] = bar.close;
                pts[2] = bar.x + 0.35f;
                pts[3] = bar.open;
                viewport.mapPoints(pts);
                canvas.drawLine(pts[0], pts[3], ptsLine[0], pts[3], paint);
                canvas.drawLine(ptsLine[0], pts[1], pts[2], pts[1], paint);
            }
        }
    }

}
