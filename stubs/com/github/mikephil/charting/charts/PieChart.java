// Stand-in for MPAndroidChart's PieChart: a View that holds the slices the app gives it and draws a plain ring.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends Chart<PieData> {
    private final RectF mCircleBox = new RectF();
    private float[] mDrawAngles = new float[0];
    private boolean mDrawEntryLabels = true;
    private boolean mDrawCenterText = true;
    private boolean mRotateEnabled = true;
    private float mRotationAngle = 270f;
    private float mHoleRadiusPercent = 50f;
    private float mMinAngleForSlices = 0f;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private CharSequence mCenterText = "";
    // made in init(), which Chart's constructor calls before this class's fields are set
    private Paint mCenterTextPaint;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public int getHoleColor() {
        return mHoleColor;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterTextSize(float sizeDp) {
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public float getMinAngleForSlices() {
        return mMinAngleForSlices;
    }

    public void setMinAngleForSlices(float minAngle) {
        mMinAngleForSlices = Math.max(0f, minAngle);
    }

    public RectF getCircleBox() {
        return mCircleBox;
    }

    public float[] getDrawAngles() {
        return mDrawAngles;
    }

    /** Shares out 360 degrees by value, giving each slice at least the minimum angle. */
    private void calcAngles() {
        PieDataSet set = mData.getDataSet();
        int count = set.getEntryCount();
        float sum = mData.getYValueSum();
        mDrawAngles = new float[count];
        if (count == 0 || sum == 0f) {
            return;
        }
        float minAngle = mMinAngleForSlices * count <= 360f ? mMinAngleForSlices : 0f;
        float free = 360f - minAngle * count;
        for (int i = 0; i < count; i++) {
            mDrawAngles[i] = minAngle + Math.abs(set.getEntryForIndex(i).getY()) / sum * free;
        }
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcAngles();
        float diameter = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight());
        float cx = mViewPortHandler.getContentRect().centerX();
        float cy = mViewPortHandler.getContentRect().centerY();
        mCircleBox.set(cx - diameter / 2f, cy - diameter / 2f, cx + diameter / 2f, cy + diameter / 2f);
        super.drawChart(canvas);
        if (mDrawCenterText && mCenterText.length() > 0) {
            canvas.drawText(mCenterText.toString(), cx, cy + Utils.calcTextHeight(mCenterTextPaint, "A") / 2f,
                    mCenterTextPaint);
        }
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mDrawAngles.length == 0) {
            return null;
        }
        float dx = x - mCircleBox.centerX();
        float dy = y - mCircleBox.centerY();
        double distance = Math.sqrt(dx * dx + dy * dy);
        if (distance > mCircleBox.width() / 2f) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        float start = 0f;
        for (int i = 0; i < mDrawAngles.length; i++) {
            start += mDrawAngles[i];
            if (angle < start) {
                return new Highlight(i, mData.getDataSet().getEntryForIndex(i).getY(), 0, i);
            }
        }
        return null;
    }
}
