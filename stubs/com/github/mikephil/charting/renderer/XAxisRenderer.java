// Stand-in for MPAndroidChart's XAxisRenderer: draws the horizontal axis line, a label under each whole x value and a
// vertical grid line through it.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {
    protected final XAxis mXAxis;
    protected Path mRenderGridLinesPath = new Path();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        mAxisLinePaint.setPathEffect(mXAxis.getAxisLineDashPathEffect());
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mViewPortHandler.contentTop()
                : mViewPortHandler.contentBottom();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float pos = top ? mViewPortHandler.contentTop() - mXAxis.getYOffset()
                : mViewPortHandler.contentBottom() + mXAxis.getYOffset();
        drawLabels(c, pos, new MPPointF(0.5f, top ? 1f : 0f));
    }

    /** Draws the label of each whole x value at its pixel x, with pos the y the labels' anchor sits on. */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float[] pt = new float[2];
        for (float x = (float) Math.ceil(mXAxis.mAxisMinimum); x <= mXAxis.mAxisMaximum; x++) {
            pt[0] = x;
            pt[1] = 0f;
            mTrans.pointValuesToPixel(pt);
            drawLabel(c, mXAxis.getValueFormatter().getAxisLabel(x, mXAxis), pt[0], pos, anchor);
        }
    }

    /** Draws the text so that the point anchor (fractions of its width and height) of its box sits at (x, y). */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor) {
        float width = Utils.calcTextWidth(mAxisLabelPaint, formattedLabel);
        float height = Utils.calcTextHeight(mAxisLabelPaint, "A");
        c.drawText(formattedLabel, x + width * (0.5f - anchor.x), y + height * (1f - anchor.y), mAxisLabelPaint);
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        float[] pt = new float[2];
        for (float x = (float) Math.ceil(mXAxis.mAxisMinimum); x <= mXAxis.mAxisMaximum; x++) {
            pt[0] = x;
            pt[1] = 0f;
            mTrans.pointValuesToPixel(pt);
            mRenderGridLinesPath.reset();
            mRenderGridLinesPath.moveTo(pt[0], mViewPortHandler.contentBottom());
            mRenderGridLinesPath.lineTo(pt[0], mViewPortHandler.contentTop());
            c.drawPath(mRenderGridLinesPath, mGridPaint);
        }
        mRenderGridLinesPath.reset();
    }
}
