// Stand-in for MPAndroidChart's XAxisRenderer: draws the horizontal axis line and a label under each whole x value.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {
    protected final XAxis mXAxis;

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
        float y = top ? mViewPortHandler.contentTop() - mXAxis.getYOffset()
                : mViewPortHandler.contentBottom() + mXAxis.getYOffset() + Utils.calcTextHeight(mAxisLabelPaint, "A");
        float[] pt = new float[2];
        for (float x = (float) Math.ceil(mXAxis.mAxisMinimum); x <= mXAxis.mAxisMaximum; x++) {
            pt[0] = x;
            pt[1] = 0f;
            mTrans.pointValuesToPixel(pt);
            c.drawText(mXAxis.getValueFormatter().getAxisLabel(x, mXAxis), pt[0], y, mAxisLabelPaint);
        }
    }
}
