/*
 * Drives the equity chart screen from two kinds of payload, selected by the kind given at
 * construction. Kind 0 treats data as a load state and switches between the error layout, the
 * loading spinner and the content. It also reports errors to analytics and wires a retry action.
 * Any other kind treats data as a loaded DataModel and fills the labels, the direction chip, the
 * click listeners, the line data and a crosshair tooltip. Both paths act on the same fragment
 * binding and chart loader.
 */
package app.performance.equity

import android.view.LayoutInflater
import android.view.View
import app.analytics.AnalyticsEvent
import com.miralio.features.performance.impl.analytics.PerformanceChart
import chart.crosshair.CrosshairTooltipView
import app.chart.entries.prepareEntries
import app.chips.applyDirection
import app.stats.model.DataModel
import app.theme5.Formatters
import app.error4.CalendarLoadState
import app.error4.CalendarLoadSuccess
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import app.ui.performance.TwoTextBinding
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.visible
import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.summary.graphs.equity.views.fragments.EquityFragment
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.utils.Utils
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.time.Duration.Companion.hours

/**
 * Passing the wrong payload type for the kind makes the cast in invokeSuspend throw
 * ClassCastException.
 */
class EquityUpdateHandler(private val kind: Int, private val fragment: EquityFragment) {
    fun invokeSuspend(data: Any?) {
        when (kind) {
            0 -> {
                val state = data as CalendarLoadState
                return when (state) {
                    is ErrorWithAction -> {
                        fragment.getChartData().stopLoading()
                        // The error is logged to analytics before the views change. If the error
                        // has no localized message, an empty string is sent.
                        fragment.appAnalytics.onParams(AnalyticsEvent(PerformanceChart.Equity, state.error.localizedMessage ?: ""))
                        fragment.requireBinding().errorLayout.root.visible()
                        fragment.requireBinding().contentView.gone()
                        // The retry listener receives the error state itself, so the click can act
                        // on that particular error.
                        fragment.requireBinding().errorLayout.retryButton.setOnClickListener(
                            ErrorActionClickListener(state, 0)
                        )
                    }

                    is ProfitLossResultLoading -> {
                        fragment.requireBinding().errorLayout.root.gone()
                        // These views are made invisible rather than gone, so they keep their
                        // layout space while the chart loads and the content does not jump.
                        fragment.requireBinding().infoView.invisible()
                        fragment.requireBinding().lastUpdateView.invisible()
                        fragment.requireBinding().contentView.visible()
                        fragment.getChartData().startLoading()
                    }

                    is CalendarLoadSuccess -> {
                        // Success only hides the error layout and stops the loader. The content
                        // itself is filled by the DataModel branch.
                        fragment.requireBinding().errorLayout.root.gone()
                        fragment.getChartData().stopLoading()
                    }
                }
            }

            else -> {
                val state = data as DataModel
                fragment.getChartData().stopLoading()
                val indicators = state.equity
                val source = state.growth
                fragment.requireBinding().infoView.visible()
                fragment.requireBinding().lastUpdateView.visible()
                fragment.requireBinding().lastUpdateView.text = fragment.getString(
                    R.string.performance_view_label_last_updated,
                    Formatters.formatRelativeDate(state.lastUpdated, fragment.requireContext(), Date())
                )
                // Total equity is always formatted as USD, whatever currency the data may hold.
                fragment.requireBinding().chartTitleView.text = Formatters.formatWithCurrency(indicators.total.value, "USD")
                // The change is a fraction, so it is scaled to percent: for example, 0.0123
                // becomes 1.23.
                val change = source.change.value * 100
                val directionChip = fragment.requireBinding().directionChip
                // The chip is hidden for changes below 0.01 percent in either direction. For
                // example, a fraction of 0.00005 gives 0.005, so the chip is GONE. applyDirection
                // still runs either way.
                directionChip.visibility = if (abs(change) >= 0.01) View.VISIBLE else View.GONE
                applyDirection(directionChip, change)
                fragment.requireBinding().infoView.setOnClickListener(
                    EquityClickListener(fragment, 0)
                )
                fragment.requireBinding().directionChip.setOnClickListener(
                    EquityClickListener(fragment, 1)
                )
                // X is whole hours since the epoch, using Long division. For example, 7,200,000 ms
                // gives 2.0f. Hour counts this small stay exact as Float, whereas raw milliseconds
                // would lose precision. Points with a null value are plotted at 0.
                val entries = state.points.map { Entry((it.timestamp.time / (1.hours).inWholeMilliseconds).toFloat(), it.value?.toFloat() ?: 0.0f) }
                    .prepareEntries()
                // The formatter gets the whole state so it can turn hour values back into axis
                // labels.
                fragment.requireBinding().chart.xAxis.f = EquityAxisValueFormatter(fragment, state)
                fragment.requireBinding().chart.setData(
                    LineData(
                        LineDataSet(entries).apply {
                            f = false
                            z = false
                            m(fragment.chartColors.chartColor)
                            t = 4
                            s = Utils.convertDpToPixel(1.0f)
                        }),
                )
                // Markers must be enabled, or the tooltip set below is never drawn on highlight.
                fragment.requireBinding().chart.setDrawMarkers(true)
                val chartSelectedValueLabelView = CrosshairTooltipView(fragment.requireContext()).apply {
                    yOffsetDp = 10
                    // A mutable flag starting at false, shared with the refresh callback so it can
                    // keep state between tooltip refreshes.
                    val timestamp = Ref.BooleanRef()
                    TwoTextBinding.inflate(LayoutInflater.from(this.context)).also { it ->
                        it.root.let { root ->
                            setChartView(fragment.requireBinding().chart)
                            contentView = root
                            // The callback receives the inflated binding and the state, so it can
                            // fill the tooltip texts for each highlighted point.
                            onRefreshContent = CrosshairContentRefresh(0, timestamp, fragment, it, state)
                        }
                    }
                }

                fragment.requireBinding().chart.setMarker(chartSelectedValueLabelView)
                // Forces a redraw so the new data and marker appear immediately.
                fragment.requireBinding().chart.invalidate()
            }
        }
    }
}
