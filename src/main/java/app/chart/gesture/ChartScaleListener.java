package app.chart.gesture;

import android.graphics.PointF;
import android.view.ScaleGestureDetector;

import app.animation.ViewPort;

import com.miralio.chart.CandleChart;

/**
 * Pinch zoom that keeps the data point under the fingers in place while the visible width changes.
 */
public final class ChartScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ChartGestureHandler handler;
    /**
     * Holds its last value when the fingers leave the content rect.
     */
    public final PointF focusPoint = new PointF();
    /**
     * Last bounds that passed the checks; each gesture starts from the viewport's bounds.
     */
    public float lastLeft = 0.0F;
    public float lastRight = 0.0F;

    public ChartScaleListener(ChartGestureHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onScaleBegin(android.view.ScaleGestureDetector detector) {
        lastLeft = handler.viewport.rect.left;
        lastRight = handler.viewport.rect.right;
        return true;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // Spreading the fingers gives a factor below 1, which narrows the viewport. Example: span
        // 200 to 250 gives 0.8, so width 100 becomes 80.
        float scaleFactor = detector.getPreviousSpan() / detector.getCurrentSpan();
        ViewPort viewport = handler.viewport;
        float newWidth = viewport.rect.width() * scaleFactor;
        ScaleGestureDetector detector1 = handler.scaleDetector;
        float focusX = detector1.getFocusX();
        CandleChart chart = handler.chart;
        CandleChart chart1 = handler.chart;
        float focusY = detector1.getFocusY();
        // The focus is mapped to viewport coordinates only when it lies inside the content area.
        if (chart1.getContentRect().contains((int) focusX, (int) focusY)) {
            float offsetX = (viewport.rect.left + ((focusX - (float) chart.getContentRect().left) * viewport.rect.width()) / (float) chart.getContentRect().width());
            // The bottom edge of the content rect is the reference for y, measured against the
            // negated heights.
            float offsetY = ((viewport.rect.top + ((-viewport.rect.height() * (focusY - (float) chart.getContentRect().bottom)) / ((float) -chart.getContentRect().height()))));
            focusPoint.set(offsetX, offsetY);
        }
        // Puts the new left edge so focusPoint stays at the same screen x after resizing.
        float left = focusPoint.x - ((focusX - (float) chart.getContentRect().left) * newWidth) / (float) chart.getContentRect().width();
        float right = left + newWidth;

        // Only left is clamped; right is not moved with it.
        left = Math.max(left, handler.range.minX);
        float max = -handler.getMaxOffset();
        float maxOffset = handler.getMinOffset();
        float min = maxOffset + handler.getMaxOffset();
        // The new bounds apply only while the offset lies strictly between -maxOffset and
        // minOffset + maxOffset and the width is over 5. Otherwise the last accepted bounds are
        // restored, which are the gesture's starting bounds if none has been accepted yet.
        if (handler.getCurrentOffset() < min && handler.getCurrentOffset() > max && right - left > 5f) {
            viewport.setBounds(left, right);
            lastLeft = left;
            lastRight = right;
        } else viewport.setBounds(lastLeft, lastRight);
        return true;
    }
}
