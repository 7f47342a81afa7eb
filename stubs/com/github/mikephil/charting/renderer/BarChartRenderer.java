// Stand-in for MPAndroidChart's BarChartRenderer: draws each bar series as plain filled rectangles.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarChart mChart;

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getData();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(c, data.getDataSetByIndex(i), i);
        }
    }

    protected void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float halfWidth = mChart.getData().getBarWidth() / 2f;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            BarEntry e = dataSet.getEntryForIndex(i);
            mRenderPaint.setColor(dataSet.getColor(i));
            float[] vals = e.isStacked() ? e.getYVals() : new float[] {e.getY()};
            float posBase = 0f;
            float negBase = 0f;
            for (float val : vals) {
                float from = val >= 0 ? posBase : negBase;
                float to = from + val * mAnimator.getPhaseY();
                if (val >= 0) {
                    posBase = to;
                } else {
                    negBase = to;
                }
                float[] pts = {e.getX() - halfWidth, to, e.getX() + halfWidth, from};
                trans.pointValuesToPixel(pts);
                c.drawRect(pts[0], Math.min(pts[1], pts[3]), pts[2], Math.max(pts[1], pts[3]), mRenderPaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getData();
        for (Highlight high : indices) {
            BarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null) {
                continue;
            }
            float[] pts = {high.getX(), high.getY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
            high.setDraw(pts[0], pts[1]);
        }
    }
}
