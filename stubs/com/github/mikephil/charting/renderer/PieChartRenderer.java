// Stand-in for MPAndroidChart's PieChartRenderer: draws the slices as a ring with the hole and centre text.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {
    protected final PieChart mChart;
    protected final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        if (data == null || data.getDataSetCount() == 0) {
            return;
        }
        PieDataSet set = data.getDataSet();
        float[] angles = mChart.getDrawAngles();
        RectF box = mChart.getCircleBox();
        Highlight[] highlighted = mChart.getHighlighted();
        float angle = mChart.getRotationAngle();
        for (int i = 0; i < set.getEntryCount() && i < angles.length; i++) {
            mRenderPaint.setColor(set.getColor(i));
            mRenderPaint.setAlpha(highlighted.length == 0 || isHighlighted(highlighted, i) ? 255 : 160);
            float sweep = Math.max(0f, angles[i] - set.getSliceSpace());
            c.drawArc(box, angle, sweep * mAnimator.getPhaseY(), true, mRenderPaint);
            angle += angles[i];
        }
        mHolePaint.setColor(mChart.getHoleColor());
        float hole = box.width() / 2f * mChart.getHoleRadius() / 100f;
        c.drawCircle(box.centerX(), box.centerY(), hole, mHolePaint);
    }

    private static boolean isHighlighted(Highlight[] highlighted, int index) {
        for (Highlight h : highlighted) {
            if ((int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }
}
