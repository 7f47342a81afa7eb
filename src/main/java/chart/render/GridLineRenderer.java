package chart.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import dividends.DividendsSortDialogInsetsListener;

public abstract class GridLineRenderer {
    public final Paint gridPaint = new Paint();
    public final Paint labelPaint;
    public final DividendsSortDialogInsetsListener lineBuffer;
    public float[] buffer;
    public boolean showLines;
    public final boolean showLabels;
    public boolean dirty;
    public float lastMin;
    public float lastMax;
    public int labelPadding;
    public final float labelWidth;
    public final float labelHeight;

    public abstract void buildLines(float[] fArr, DividendsSortDialogInsetsListener lineBuffer);

    public abstract void drawLabels(Canvas canvas, Paint paint, DividendsSortDialogInsetsListener lineBuffer);

    public abstract float getMaxValue();

    public abstract float getMinValue();

    public GridLineRenderer(Context context) {
        Paint paint = new Paint();
        this.labelPaint = new Paint();
        DividendsSortDialogInsetsListener listener = new DividendsSortDialogInsetsListener('\u0000', 2);
        listener.range = new float[0];
        this.lineBuffer = listener;
        this.buffer = new float[0];
        this.showLines = true;
        this.showLabels = true;
        this.dirty = true;
        this.lastMin = 0.0f;
        this.lastMax = 0.0f;
        this.labelPaint.setAntiAlias(true);
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint.setTextSize(context.getResources().getDisplayMetrics().density * 12.0f);
        this.labelPaint.setColor(-7829368);
        paint.setStrokeWidth(1.0f);
        paint.setColor(-7829368);
        Paint.Style style = Paint.Style.STROKE;
        paint.setStyle(style);
        this.gridPaint.setStrokeWidth(1.0f);
        this.gridPaint.setColor(-7829368);
        this.gridPaint.setStyle(style);
        this.labelPadding = (int) (context.getResources().getDisplayMetrics().density * 10.0f);
        this.labelWidth = this.labelPaint.measureText("0.00000");
        this.labelHeight = (int) Math.abs(this.labelPaint.getFontMetrics().top);
    }

    public final void drawGrid(Canvas canvas) {
        float lastMin = this.lastMin;
        float currentMin = getMinValue();
        DividendsSortDialogInsetsListener lineBuffer = this.lineBuffer;
        if (lastMin == currentMin && this.lastMax == getMaxValue()) {
            this.dirty = false;
        } else {
            float minValue = getMinValue();
            float maxValue = getMaxValue();
            double d = maxValue - minValue;
            if (d <= 0.0d) {
                lineBuffer.count = 0;
            } else {
                // round the step for about four intervals to one significant digit
                double d2 = d / 4;
                float pow = (float) Math.pow(10.0d, 1 - (int) (float) Math.ceil((float) Math.log10(d2 < 0.0d ? -d2 : d2)));
                double round = Math.round(d2 * pow) / pow;
                double pow2 = Math.pow(10.0d, Math.floor(Math.log10(round)));
                if (Math.round(round / pow2) > 5) {
                    round = pow2 * 10.0d;
                }
                double ceil = Math.ceil(minValue / round) * round;
                double nextUp = Math.nextUp(Math.floor(maxValue / round) * round);
                int i = 0;
                for (double d3 = ceil; d3 <= nextUp; d3 += round) {
                    i++;
                }
                lineBuffer.count = i;
                if (((float[]) lineBuffer.range).length < i) {
                    lineBuffer.range = new float[i];
                }
                for (int i2 = 0; i2 < i; i2++) {
                    ((float[]) lineBuffer.range)[i2] = (float) ceil;
                    ceil += round;
                }
            }
            this.lastMin = getMinValue();
            this.lastMax = getMaxValue();
            this.dirty = true;
        }
        if (this.showLines) {
            int length = this.buffer.length;
            int needed = lineBuffer.count * 4;
            if (length < needed) {
                this.buffer = new float[needed];
            }
            buildLines(this.buffer, lineBuffer);
            canvas.drawLines(this.buffer, 0, lineBuffer.count * 4, this.gridPaint);
        }
        if (this.showLabels) {
            drawLabels(canvas, this.labelPaint, lineBuffer);
        }
    }
}
