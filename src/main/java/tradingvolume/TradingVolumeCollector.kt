/*
 * Collects two flows for the trading volume screen, picking the handling by kind: load states and
 * data models. Load states switch between the error layout and the content view and show or hide
 * the chart config; an error also logs an analytics event and wires a retry button. Data models
 * fill the header texts, direction chip and lifetime legend and set click listeners. They then
 * build the bar chart with a crosshair tooltip. Values are cast without checks, so each instance
 * must receive only the value type for its kind, or a ClassCastException is thrown.
 */
package tradingvolume

import android.view.LayoutInflater
import android.view.View
import app.analytics6.AnalyticsEvent
import com.miralio.features.performance.impl.analytics.PerformanceChart
import app.compose5.ChartEntryUtils
import com.miralio.android.uikit.utils.getColorByAttr
import app.dashboard.indicators.TimeIntervalValue
import app.error4.CalendarLoadState
import app.error4.CalendarLoadSuccess
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import app.performance.equity.CallbackClickListener
import app.performance.equity.SwitchLambda
import app.performance.orders.ChartAxisFormatter
import app.stats.model.DataModel
import app.theme5.Formatters
import app.ui.chip.DirectionChipBinder
import app.ui.performance.PerformanceTradingVolumeBinding
import app.ui.performance.TwoTextBinding
import chart.crosshair.CrosshairTooltipView
import chart.data.ChartData
import chart.data.ChartDataSet
import chart.data.ChartEntry
import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.summary.graphs.volume.views.fragments.TradingVolumeFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.visible

// kind 0 collects the loading state, any other kind the trading volume data
internal class TradingVolumeCollector(
    private val fragment: TradingVolumeFragment,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A state matching none of the three branches below leaves every view unchanged.
                val state = value as CalendarLoadState
                when (state) {
                    is ErrorWithAction -> {
                        // The chart config is hidden before the error layout replaces the content
                        // view.
                        fragment.getChartConfig().hide()
                        // The event carries the error's localized message, or an empty string when
                        // the error has none.
                        fragment.appAnalytics.onParams(
                            AnalyticsEvent(
                                PerformanceChart.TradingVolume,
                                state.error.localizedMessage ?: ""
                            )
                        )
                        ((fragment.requireBinding() as PerformanceTradingVolumeBinding).errorLayout.root).visible()
                        ((fragment.requireBinding() as PerformanceTradingVolumeBinding).contentView).gone()
                        (fragment.requireBinding() as PerformanceTradingVolumeBinding).errorLayout.retryButton.setOnClickListener(
                            CallbackClickListener(state, 3)
                        )
                    }
                    is ProfitLossResultLoading -> {
                        ((fragment.requireBinding() as PerformanceTradingVolumeBinding).errorLayout.root).gone()
                        ((fragment.requireBinding() as PerformanceTradingVolumeBinding).infoView).invisible()
                        ((fragment.requireBinding() as PerformanceTradingVolumeBinding).lastUpdateView).invisible()
                        ((fragment.requireBinding() as PerformanceTradingVolumeBinding).contentView).visible()
                        // During loading the content stays visible, but the info and last-update
                        // views are made invisible rather than gone, so they keep their layout
                        // space.
                        fragment.getChartConfig().show()
                    }
                    is CalendarLoadSuccess -> {
                        ((fragment.requireBinding() as PerformanceTradingVolumeBinding).errorLayout.root).gone()
                        // Success only clears the error layout and hides the config; the data
                        // branch below fills in the content.
                        fragment.getChartConfig().hide()
                    }
                }
            }
            else -> {
                // The chart config is hidden on every model, even one with no trading volume
                // indicator.
                val model = value as DataModel
                fragment.getChartConfig().hide()
                val indicators = model.aggregateIndicators
                val stats = model.tvStats
                val tvIndicator = indicators.tradingVolume
                // With a null indicator nothing else changes, so the info and last-update views
                // keep the visibility the loading state left.
                if (tvIndicator != null) {
                    // The title, chip and legend all come from this one volume data object, and
                    // both amounts are formatted in USD.
                    val vData = tvIndicator.volumeData
                    ((fragment.requireBinding() as PerformanceTradingVolumeBinding).infoView).visible()
                    ((fragment.requireBinding() as PerformanceTradingVolumeBinding).lastUpdateView).visible()
                    (fragment.requireBinding() as PerformanceTradingVolumeBinding).lastUpdateView.setText(
                        fragment.getString(
                            R.string.performance_view_label_last_updated,
                            Formatters.formatRelativeDate(
                                stats.timestamp,
                                fragment.requireContext(),
                                Date()
                            )
                        )
                    )
                    (fragment.requireBinding() as PerformanceTradingVolumeBinding).chartTitleView.setText(
                        Formatters.formatWithCurrency(vData.deltaValue, "USD")
                    )
                    // The ratio is scaled to percent; 0.0004 becomes 0.04 and shows the chip,
                    // while 0.00005 becomes 0.005 and hides it. Math.abs lets negative changes
                    // count too.
                    val deltaRatio = vData.deltaRatio * 100
                    (fragment.requireBinding() as PerformanceTradingVolumeBinding).directionChip.setVisibility(
                        if (Math.abs(deltaRatio) >= 0.01) View.VISIBLE else View.GONE
                    )
                    // The chip is bound with the percent-scaled ratio even when it was just
                    // hidden.
                    DirectionChipBinder.bind((fragment.requireBinding() as PerformanceTradingVolumeBinding).directionChip, deltaRatio)
                    (fragment.requireBinding() as PerformanceTradingVolumeBinding).lifetimeLegend.setMainValue(
                        R.string.performance_view_label_lifetime,
                        Formatters.formatWithCurrency(vData.currentValue, "USD")
                    )
                    // The legend shows a single value, so its color indicator is tinted from a
                    // theme attribute and its secondary group is hidden.
                    val legendView = (fragment.requireBinding() as PerformanceTradingVolumeBinding).lifetimeLegend
                    legendView.binding.colorIndicator.setColorFilter(
                        legendView.getColorByAttr(R.attr.color_dataviz_simple_data_500)
                    )
                    legendView.binding.secondaryGroup.setVisibility(View.GONE)
                    (fragment.requireBinding() as PerformanceTradingVolumeBinding).infoView.setOnClickListener(
                        TradingVolumeClickListener(fragment, model, 0)
                    )
                    (fragment.requireBinding() as PerformanceTradingVolumeBinding).directionChip.setOnClickListener(
                        TradingVolumeClickListener(fragment, model, 1)
                    )
                    // Each stats item becomes a bar at x equal to its index, so three items sit at
                    // 0, 1 and 2 in statsData order; empty statsData gives an empty entry list.
                    val chart = (fragment.requireBinding() as PerformanceTradingVolumeBinding).chartView
                    // An item that is not a TimeIntervalValue makes this cast throw.
                    val chartEntries = stats.statsData.mapIndexed { idx, item ->
                        ChartEntry(idx, (item as TimeIntervalValue).value.toFloat())
                    }
                    val entrySet = ChartEntryUtils.toEntryList(chartEntries)
                    chart.xAxis.f = ChartAxisFormatter(2, stats, model)
                    val chartData = ChartData().apply {
                        barWidth = 0.3f
                        addDataSet(
                            ChartDataSet(entrySet).also { entry ->
                                entry.setColor(fragment.chartColors.chartColor)
                                // Values are not drawn on the bars; the crosshair tooltip set
                                // below shows a value per bar instead.
                                entry.drawValues = false
                                entry.highlightAlpha = 20
                            }
                        )
                    }
                    // The data is replaced before markers are enabled and the crosshair is
                    // attached.
                    chart.setData(chartData)
                    chart.setDrawMarkers(true)
                    // A new BooleanRef starts as false on each emission and is shared with the
                    // refresh callback, so the callback can keep a mutable flag across its calls
                    // for this chart setup only.
                    val stateFlag = Ref.BooleanRef()
                    val crosshair = CrosshairTooltipView(fragment.requireContext())
                    // The tooltip layout is inflated without a parent and left unattached, because
                    // the crosshair takes it as its content view.
                    val tooltipBinding = TwoTextBinding.inflate(
                        LayoutInflater.from(crosshair.context),
                        null,
                        false
                    )
                    // The crosshair is tied to the same chart view that gets it as a marker below.
                    crosshair.setChartView((fragment.requireBinding() as PerformanceTradingVolumeBinding).chartView)
                    crosshair.setContentView(tooltipBinding.root)
                    // On each refresh the callback gets the model and tooltip binding, so it can
                    // rewrite the two tooltip texts.
                    crosshair.setOnRefreshContent(
                        SwitchLambda(stateFlag, fragment, model, tooltipBinding)
                    )
                    chart.setMarker(crosshair)
                    // Invalidating forces a redraw, so the new data and marker appear at once.
                    chart.invalidate()
                }
            }
        }
    }
}
