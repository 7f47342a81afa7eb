/*
 * Crosshair overlay view that inflates its own layout once on construction and places itself
 * relative to a chart. The chart is held only through a weak reference, so getChartView returns
 * null before setChartView is called or once the chart is collected. computeClampedOffset starts
 * from the configured offset and shifts it so the view, drawn at a given point, stays inside the
 * chart bounds. It writes its result into one cached point object instead of allocating a new one.
 */
package app.chart.axis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.miralio.android.pa.R;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class CrosshairBase extends RelativeLayout implements AxisRenderable {
    /**
     * Returned by computeClampedOffset, so every call overwrites the values a previous caller
     * received.
     */
    public final MPPointF cachedOffset = new MPPointF();
    public WeakReference chartViewRef;
    public MPPointF offset;

    public CrosshairBase(Context context) {
        super(context);
        this.offset = new MPPointF();
        setupLayoutResource(R.layout.layout_performance_crosshair_base);
    }

    /**
     * The layout is inflated into this view, then measured with unspecified specs and laid out, so
     * getWidth and getHeight reflect the content size straight away.
     */
    private void setupLayoutResource(int i) {
        View inflate = LayoutInflater.from(getContext()).inflate(i, this);
        inflate.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        inflate.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
    }

    /**
     * Each axis is clamped separately. If the point plus offset is below zero, the offset becomes
     * minus the point; for example x 10 with offset -30 gives -20, so offset x becomes -10. If the
     * view would run past the chart's right or bottom edge, the offset is pulled back to fit.
     * Without a chart only the zero edge is checked.
     */
    public final MPPointF computeClampedOffset(float f, float f2) {
        MPPointF offset = getOffset();
        MPPointF chartOffset = this.cachedOffset;
        chartOffset.x = offset.x;
        chartOffset.y = offset.y;
        Chart chartView = getChartView();
        float width = getWidth();
        float height = getHeight();
        float f3 = chartOffset.x;
        if (f + f3 < 0.0f) {
            chartOffset.x = -f;
        } else if (chartView != null && f + width + f3 > chartView.getWidth()) {
            chartOffset.x = (chartView.getWidth() - f) - width;
        }
        float f4 = chartOffset.y;
        if (f2 + f4 < 0.0f) {
            chartOffset.y = -f2;
        } else if (chartView != null && f2 + height + f4 > chartView.getHeight()) {
            chartOffset.y = (chartView.getHeight() - f2) - height;
        }
        return chartOffset;
    }

    public Chart getChartView() {
        Reference weakReference = this.chartViewRef;
        if (weakReference == null) {
            return null;
        }
        return (Chart) weakReference.get();
    }

    public MPPointF getOffset() {
        return this.offset;
    }

    public void setChartView(Chart chartView) {
        this.chartViewRef = new WeakReference(chartView);
    }

    /**
     * Null is replaced by a new MPPointF, so the field never holds null.
     */
    public void setOffset(MPPointF chartOffset) {
        this.offset = chartOffset;
        if (chartOffset == null) {
            this.offset = new MPPointF();
        }
    }
}
