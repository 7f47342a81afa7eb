/*
 * Turns touch gestures into horizontal movement of a candle chart's viewport. When scrolling
 * crosses either end of the loaded data, it hands the chart's view model a CachedIdLoadCoroutine
 * keyed on the first or last candle's time. The constructor builds a GestureDetector and a
 * ScaleGestureDetector that call back into this handler, plus an OverScroller for settling.
 * Offsets convert between data units and pixels through scrollPoint, which computeOffset fills and
 * snapToBounds refreshes before reading it. applyScroll moves the left edge, emits a scroll event,
 * and keeps the atStart and atEnd latches so that each crossing starts at most one request.
 */
package app.chart.gesture;

import android.graphics.Point;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.OverScroller;

import androidx.lifecycle.ViewModelKt;

import app.animation.ChartStateListener;
import app.animation.ViewPort;
import app.chart.model.Candle;
import app.interop.MultiRouter;
import com.miralio.chart.dataset.CandleDataSet;
import app.ui.events.GestureHandler;
import app.chart3.CachedIdLoadCoroutine;
import app.chart.ChartViewModel;

import com.miralio.chart.CandleChart;
import com.google.android.gms.internal.measurement.i3_2;

import g22.e0_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ChartGestureHandler {
    public final CandleChart chart;
    public final ViewPort viewport;
    public final CandleDataSet range;
    public final ScaleGestureDetector scaleDetector;
    /**
     * Its f field is cast to CandleChart to reach the state listener, so this must be set before
     * applyScroll first runs.
     */
    public i3_2 chartHolder;
    public final OverScroller scroller;
    public final GestureDetector gestureDetector;
    /**
     * Total pixel extent of the data range at the current zoom; the offset getters read its x.
     */
    public final Point scrollPoint = new Point();
    public boolean dragging = false;
    /**
     * Latches set on reaching the start or end so a request goes out once per crossing;
     * applyScroll clears both when neither edge is reached.
     */
    public boolean atStart, atEnd;

    public static final int DEFAULT_VALUE = 0;

    public ChartGestureHandler(CandleChart chart, ViewPort viewport, CandleDataSet range) {
        this.chart = chart;
        this.viewport = viewport;
        this.range = range;
        scroller = new OverScroller(chart.getContext());
        gestureDetector = new GestureDetector(chart.getContext(), new GestureHandler(1, this));
        scaleDetector = new ScaleGestureDetector(chart.getContext(), new ChartScaleListener(this));
    }

    public final void computeOffset(Point offset) {
        // Scales the content size by data range over visible range, e.g. a 1000 px content width
        // showing 50 of a 0..200 range gives 1000*200/50 = 4000 px; the casts below truncate to
        // int.
        float w = chart.getContentRect().width() * (range.getMaxX() - range.getMinX()) / viewport.rect.width();
        float h = chart.getContentRect().height() * (range.getMaxY() - range.getMinY()) / -viewport.rect.height();
        offset.set((int) w, (int) h);
    }

    public final float getMaxOffset() {
        return chart.getWidth() - chart.getRightOffset();
    }

    public final int getMinOffset() {
        // Pixel offset where the last screenful begins: an extent of 4000, content width 1000 and
        // right offset 0 give 3000.
        return scrollPoint.x - chart.getContentRect().width() + chart.getRightOffset();
    }

    public final int getCurrentOffset() {
        // Places the viewport's left edge proportionally within the extent: left 100 in a 0..200
        // range over 4000 px gives 2000.
        return (int) (scrollPoint.x * (viewport.rect.left - range.getMinX()) / (range.getMaxX() - range.getMinX()));
    }

    /**
     * amount is the requested left edge in data units.
     */
    public final void applyScroll(float amount) {
        // While atEnd, a move with amount not below the current left is blocked once the offset
        // reaches minOffset + maxOffset; while atStart, a move with amount not above it is blocked
        // once the offset falls to -maxOffset. Moves away from a reached edge always pass.
        if ((!atEnd || getCurrentOffset() < getMinOffset() + getMaxOffset() || amount < viewport.rect.left) && (!atStart || getCurrentOffset() > -getMaxOffset() || amount > viewport.rect.left)) {
            viewport.setLeft(amount);
        }
        // Every call, moved or not, emits one scroll event; the listener is cast to MultiRouter.
        ChartStateListener listener = ((CandleChart) chartHolder.f).stateListener;
        if (listener != null) ((ChartViewModel) ((MultiRouter) listener).viewModel).scrollEvents.f(Unit.INSTANCE);
        // A left edge below minX counts as reaching the start.
        if (amount < range.getMinX()) {
            if (!atStart) {
                ChartStateListener chartStateListener = ((CandleChart) chartHolder.f).stateListener;
                if (chartStateListener != null) {
                    MultiRouter router = (MultiRouter) chartStateListener;
                    // Request older candles before the first one shown
                    Candle first = (Candle) CollectionsKt.firstOrNull(((CandleChart) router.chart).getCandleDataSet().candles);
                    // With no candles nothing is handed over, yet atStart is still latched below.
                    if (first != null) {
                        ChartViewModel viewModel = (ChartViewModel) router.viewModel;
                        long time = first.time;
                        // Passes the first candle's time with 0 to CachedIdLoadCoroutine; the end
                        // branch passes the last candle's time with 1.
                        e0_2.C(ViewModelKt.getViewModelScope(viewModel), viewModel.launchContext, null, new CachedIdLoadCoroutine(viewModel, time, null, 0), 2);
                    }
                }
                atStart = true;
            }
        } else if (getCurrentOffset() > getMinOffset()) {
            if (!atEnd) {
                ChartStateListener chartStateListener = ((CandleChart) chartHolder.f).stateListener;
                if (chartStateListener != null) {
                    MultiRouter router = (MultiRouter) chartStateListener;
                    CandleChart routerChart = (CandleChart) router.chart;
                    // The end request is made only when the chart's right offset is not positive,
                    // though atEnd latches either way.
                    if (routerChart.getRightOffset() <= 0) {
                        // Request newer candles after the last one shown
                        Candle last = routerChart.getCandleDataSet().lastCandle();
                        if (last != null) {
                            ChartViewModel viewModel = (ChartViewModel) router.viewModel;
                            long time = last.time;
                            e0_2.C(ViewModelKt.getViewModelScope(viewModel), viewModel.launchContext, null, new CachedIdLoadCoroutine(viewModel, time, null, 1), 2);
                        }
                    }
                }
                atEnd = true;
            }
        } else {
            // Neither edge reached: both latches release so the next crossing requests again.
            if (amount >= range.getMinX()) {
                atStart = false;
            }
            if (getCurrentOffset() <= getMinOffset()) {
                atEnd = false;
            }
        }
    }

    public final void snapToBounds() {
        // Skips measuring until the chart has a content area.
        if (chart.getContentRect().width() == 0) return;
        computeOffset(scrollPoint);
        int offsetX = getCurrentOffset();
        int minOffset = getMinOffset();
        // Only an offset short of the end position is animated forward, e.g. 2800 against 3000
        // scrolls 200 px; offsets past it are left alone.
        if (offsetX == minOffset) return;
        if (offsetX < minOffset) {
            // Stops any running animation so the new one starts from offsetX.
            scroller.forceFinished(true);
            scroller.startScroll(offsetX, DEFAULT_VALUE, minOffset - offsetX, DEFAULT_VALUE);
        }
    }
}
