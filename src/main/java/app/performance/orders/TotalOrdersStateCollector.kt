/*
 * Drives the total orders screen of the fragment from two kinds of emitted values. Mode 0 maps
 * loading, error and content states onto view visibility. Mode 1 fills the headline figures, the
 * three bar series, the axis limits and the crosshair tooltip from a loaded statistics model. For
 * each value, invoke builds a fresh instance through create, which stores the value in item, and
 * then runs invokeSuspend directly on it. No step suspends, so every call finishes before it
 * returns.
 */
package app.performance.orders

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.AnalyticsEvent
import com.miralio.features.performance.impl.analytics.PerformanceChart
import app.collections.ListUtils
import app.compose.lambdas.UiCallback
import app.continuation.SuspendContinuation
import app.coroutine.SuspendLambdaBase
import app.theme5.Formatters
import app.performance.retry.RetryClickListener
import app.state.ContentState
import app.state.ErrorState
import app.state.LoadingState
import app.state.ViewState
import app.stats.StatsDataModel
import app.ui.chip.bindState
import app.ui.common.UiUtils
import app.ui.performance.MultiTextBinding
import app.ui.view.hideView
import app.ui.view.invisibleView
import app.ui.view.showView
import app.viewbinding.ViewLookup
import chart.crosshair.CrosshairDefaults
import chart.crosshair.CrosshairTooltipView
import chart.crosshair.IndexedDataSet
import chart.data.BarChartData
import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.summary.graphs.orders.views.fragments.TotalOrdersFragment
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Collects the screen state (mode 0) and the loaded statistics (mode 1) of [TotalOrdersFragment].
 */
class TotalOrdersStateCollector(
    @JvmField val fragment: TotalOrdersFragment,
    completion: SuspendContinuation?,
    @JvmField val mode: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Value handled by this instance: a ViewState in mode 0, a StatsDataModel in mode 1. Only
     * create sets it, before invokeSuspend reads it.
     */
    @JvmField
    var item: Any? = null

    /**
     * Both branches build the same kind of instance and differ only in the mode they copy. A new
     * collector is made per value, so item is never shared between emissions.
     */
    override fun create(value: Any?, completion: SuspendContinuation): SuspendContinuation {
        when (mode) {
            0 -> {
                val collector = TotalOrdersStateCollector(fragment, completion, 0)
                collector.item = value
                return collector
            }
            else -> {
                val collector = TotalOrdersStateCollector(fragment, completion, 1)
                collector.item = value
                return collector
            }
        }
    }

    /**
     * The first argument is cast according to mode, so a value of the other type throws
     * ClassCastException before any view is touched. The second argument becomes the completion of
     * the new instance.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> return (create(p1 as ViewState, p2 as SuspendContinuation) as TotalOrdersStateCollector)
                .invokeSuspend(Unit)
            else -> return (create(p1 as StatsDataModel, p2 as SuspendContinuation) as TotalOrdersStateCollector)
                .invokeSuspend(Unit)
        }
    }

    /**
     * Returns Unit in every branch, unless the crosshair layout lacks a required child, in which
     * case it throws.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0 -> {
                val state = item as ViewState
                val fragment = this.fragment
                // Only these three states change the UI. Any other ViewState passes through with
                // no effect.
                when (state) {
                    is ErrorState -> {
                        fragment.loadingIndicator.hide()
                        val message = state.error.localizedMessage
                        // A null localized message is logged as an empty string, so the event is
                        // still recorded.
                        fragment.appAnalytics.logEvent(
                            AnalyticsEvent(PerformanceChart.TotalOrders, message ?: "")
                        )
                        fragment.binding.errorLayout.root.showView()
                        fragment.binding.contentRoot.hideView()
                        fragment.binding.profitLoss.hideView()
                        // A new listener is installed on each error and replaces the previous one,
                        // so it always receives the latest error state.
                        fragment.binding.errorLayout.retryButton.setOnClickListener(RetryClickListener(state, 1))
                    }
                    is LoadingState -> {
                        fragment.binding.errorLayout.root.hideView()
                        // Info and last-update views are restored only by mode 1 when order counts
                        // arrive. The content state below does not bring them back.
                        fragment.binding.infoView.invisibleView()
                        fragment.binding.lastUpdateView.invisibleView()
                        fragment.binding.contentRoot.showView()
                        fragment.binding.profitLoss.hideView()
                        fragment.loadingIndicator.show()
                    }
                    is ContentState -> {
                        // Content only swaps error for content and stops the indicator. The
                        // figures themselves come from mode 1.
                        fragment.binding.errorLayout.root.hideView()
                        fragment.binding.profitLoss.showView()
                        fragment.loadingIndicator.hide()
                    }
                }
                return Unit
            }
            else -> {
                val stats = item as StatsDataModel
                val fragment = this.fragment
                // The indicator is hidden even when no order counts exist. In that case nothing
                // else is updated.
                fragment.loadingIndicator.hide()
                val indicators = stats.aggregateIndicators
                val ordersStats = stats.ordersStats
                val ordersNumber = indicators.ordersNumber
                if (ordersNumber != null) {
                    val ordersData = ordersNumber.values
                    fragment.binding.infoView.showView()
                    fragment.binding.lastUpdateView.showView()
                    // The relative date is computed against the current time at the moment of
                    // collection, so it is not refreshed until the next emission.
                    fragment.binding.lastUpdateView.text = fragment.getString(
                        R.string.performance_view_label_last_updated,
                        Formatters.formatRelativeDate(ordersStats.timestamp, fragment.requireContext(), Date())
                    )
                    fragment.binding.chartTitleView.text = ordersData.deltaValue.toString()
                    // The ratio is scaled to percent, and the chip shows only from 0.01 percent in
                    // magnitude. A ratio of 0.00005 gives 0.005 and hides it, while -0.02 gives
                    // -2.0 and shows it. The chip is bound with the value either way.
                    val deltaPercent = ordersData.deltaRatio * 100
                    fragment.binding.directionChip.visibility =
                        if (abs(deltaPercent) >= 0.01) View.VISIBLE else View.GONE
                    fragment.binding.directionChip.bindState(deltaPercent)
                    fragment.binding.profitLoss.setMainValue(
                        R.string.performance_view_label_profitable,
                        ordersData.deltaProfitableValue.toString()
                    )
                    fragment.binding.profitLoss.showSecondaryValue(
                        R.string.performance_view_label_unprofitable,
                        ordersData.deltaUnprofitableValue.toString()
                    )
                    // Both listeners receive the same fragment and stats; only the trailing mode
                    // differs.
                    fragment.binding.infoView.setOnClickListener(OrdersInfoClickListener(fragment, stats, 0))
                    fragment.binding.directionChip.setOnClickListener(OrdersInfoClickListener(fragment, stats, 1))

                    val source = fragment.binding.chartView
                    val positiveEntries = ArrayList<Any>()
                    val neutralEntries = ArrayList<Any>()
                    val totalEntries = ArrayList<Any>()
                    val stackColors = ArrayList<Int>()
                    // Each entry becomes three bars placed around its index. For index 2,
                    // profitable sits at 2.0, unprofitable at 2.4, and their sum at 2.2 between
                    // them.
                    ordersStats.statsData.forEachIndexed { index, entry ->
                        val x = index.toFloat()
                        val profitable = entry.profitableValue
                        val unprofitable = entry.unprofitableValue
                        positiveEntries.add(TotalOrdersFragment.createStackedEntry(0.0f + x, profitable))
                        neutralEntries.add(TotalOrdersFragment.createStackedEntry(0.4f + x, unprofitable))
                        totalEntries.add(TotalOrdersFragment.createStackedEntry(x + 0.2f, profitable + unprofitable))
                        // Ties go to the neutral color, so 5 profitable against 5 unprofitable
                        // orders colours that total bar neutral. One colour is added per index, in
                        // the same order as the total entries.
                        val color = if (profitable > unprofitable) {
                            fragment.chartColors.highlightColor
                        } else {
                            fragment.chartColors.neutralColor
                        }
                        stackColors.add(color)
                    }

                    val maxValue = ordersStats.totalOrders
                    source.xAxis.formatter = ChartAxisFormatter(0, ordersStats, stats)
                    val defaultRange = CrosshairDefaults.defaultRange
                    // The axis top is step size times step count, derived from totalOrders. For
                    // example, a step of 20 with 5 steps gives a maxY of 100.
                    val step = UiUtils.pickNiceStep(maxValue)
                    val maxY = step.size * step.count

                    // Fixes the left axis to the range [0, maxY]
                    source.axisLeft.apply {
                        customMinSet = true
                        axisMin = 0.0f
                        // This range uses the axis max from before the update and is overwritten
                        // by the second block. The minimum must be set first, because the second
                        // range is measured from axisMin and so becomes maxY.
                        range = abs(axisMax - 0.0f)
                    }
                    source.axisLeft.apply {
                        customMaxSet = true
                        axisMax = maxY
                        range = abs(maxY - axisMin)
                    }

                    val barData = BarChartData()
                    barData.barWidth = 0.3f
                    // Read-only copies of the accumulated lists are handed to the data sets, so
                    // later changes to the local lists do not reach the chart.
                    val totalDataSet = IndexedDataSet(ListUtils.toReadOnlyList(totalEntries))
                    totalDataSet.colors = stackColors
                    totalDataSet.barWidth = 3.0f
                    totalDataSet.drawValues = false
                    // Only the total series can be highlighted. The profitable and unprofitable
                    // series turn highlighting off, so only total entries respond to a selection.
                    totalDataSet.highlightAlpha = 30
                    totalDataSet.isHighlightEnabled = true
                    val positiveDataSet = IndexedDataSet(ListUtils.toReadOnlyList(positiveEntries))
                    positiveDataSet.setColor(fragment.chartColors.profitColor)
                    positiveDataSet.drawValues = false
                    positiveDataSet.isHighlightEnabled = false
                    val neutralDataSet = IndexedDataSet(ListUtils.toReadOnlyList(neutralEntries))
                    neutralDataSet.setColor(fragment.chartColors.lossColor)
                    neutralDataSet.drawValues = false
                    neutralDataSet.isHighlightEnabled = false
                    barData.addDataSet(totalDataSet)
                    barData.addDataSet(positiveDataSet)
                    barData.addDataSet(neutralDataSet)
                    // Data is assigned after the axis limits are set, and the marker is attached
                    // further down before the final redraw.
                    source.data = barData
                    source.setDrawMarkers(true)

                    val period = stats.period
                    val markerView = CrosshairTooltipView(fragment.requireContext())
                    // A fresh holder starting at false is created per stats value and handed to
                    // the callback, which can then keep a mutable flag across refreshes.
                    val refreshFlag = Ref.BooleanRef()
                    // Inflated without a parent and not attached, because the tooltip view takes
                    // the root as its content view below.
                    val view = LayoutInflater.from(markerView.context)
                        .inflate(R.layout.layout_performance_crosshair_orders, null, false)
                    // Binds the crosshair layout; the id of the first missing child ends up in the error
                    var missingId = R.id.dateView
                    val dateView = ViewLookup.findChildViewById(view, R.id.dateView) as TextView?
                    if (dateView != null) {
                        missingId = R.id.lossCircleView
                        if (ViewLookup.findChildViewById(view, R.id.lossCircleView) as ImageView? != null) {
                            missingId = R.id.lossLabelView
                            if (ViewLookup.findChildViewById(view, R.id.lossLabelView) as TextView? != null) {
                                missingId = R.id.lossView
                                val lossView = ViewLookup.findChildViewById(view, R.id.lossView) as TextView?
                                if (lossView != null) {
                                    missingId = R.id.profitCircleView
                                    if (ViewLookup.findChildViewById(view, R.id.profitCircleView) as ImageView? != null) {
                                        missingId = R.id.profitLabelView
                                        if (ViewLookup.findChildViewById(view, R.id.profitLabelView) as TextView? != null) {
                                            missingId = R.id.profitView
                                            val profitView =
                                                ViewLookup.findChildViewById(view, R.id.profitView) as TextView?
                                            if (profitView != null) {
                                                missingId = R.id.totalLabelView
                                                if (ViewLookup.findChildViewById(view, R.id.totalLabelView) as TextView? != null) {
                                                    missingId = R.id.totalView
                                                    val totalView =
                                                        ViewLookup.findChildViewById(view, R.id.totalView) as TextView?
                                                    if (totalView != null) {
                                                        // Reached only when all nine children exist. The
                                                        // cast fails if the inflated root is not a
                                                        // ConstraintLayout.
                                                        val layout = view as ConstraintLayout
                                                        val labels = MultiTextBinding(
                                                            layout, dateView, lossView, profitView, totalView, 0
                                                        )
                                                        markerView.chartView = fragment.binding.chartView
                                                        markerView.contentView = layout
                                                        // The callback captures the flag, fragment, order
                                                        // stats, label binding and period, and it is
                                                        // assigned before the marker is attached to the
                                                        // chart.
                                                        markerView.onRefreshContent =
                                                            UiCallback(refreshFlag, fragment, ordersStats, labels, period)
                                                        source.marker = markerView
                                                        // Redraws so that the new data, axis limits and
                                                        // marker take effect together.
                                                        source.invalidate()
                                                        return Unit
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a required child is missing, and missingId then holds the
                    // first absent id.
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }
                // Reached when no order counts exist, so the chart and labels keep their previous
                // contents.
                return Unit
            }
        }
    }
}
