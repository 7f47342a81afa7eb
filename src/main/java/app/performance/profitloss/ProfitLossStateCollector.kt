/*
 * Suspending collector that renders the profit/loss fragment from two flows, with the kind fixed
 * at construction. Load states switch among the error layout, the loading config and the content.
 * Data models fill the header texts, the direction chip, the profit and loss values, and a
 * three-series chart with a crosshair tooltip. invoke casts blindly, so a collector attached to
 * the wrong flow throws ClassCastException.
 */
package app.performance.profitloss

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.summary.graphs.profit.views.fragments.ProfitLossFragment
import app.analytics.AnalyticsEvent
import com.miralio.features.performance.impl.analytics.PerformanceChart
import chart.crosshair.CrosshairTooltipView
import app.chart.toEntryList
import app.chips.setDirection
import app.stats.model.DataModel
import app.format.formatRelativeDate
import app.format.formatSigned
import app.error4.CalendarLoadState
import app.error4.CalendarLoadSuccess
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import app.performance.equity.CallbackClickListener
import app.performance.equity.VolumeChartMarkerViewBinder
import app.performance.orders.ChartAxisFormatter
import app.ui.performance.ProfitLossDetailsMarkerBinding
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.visible
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlin.math.abs

// kind 0 collects the loading state, any other kind the loaded profit/loss data
internal class ProfitLossStateCollector(
    private val fragment: ProfitLossFragment,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> onLoadState(value as CalendarLoadState)
            else -> onDataModel(value as DataModel)
        }
    }

    private fun onLoadState(e: CalendarLoadState) {
        when (e) {
            is ErrorWithAction -> {
                // Every error is logged with its localized message, or an empty string when the
                // message is null.
                fragment.appAnalytics.onParams(
                    AnalyticsEvent(
                        PerformanceChart.ProfitLoss,
                        e.error.localizedMessage.orEmpty(),
                    ),
                )
                // The chart config shown during loading is hidden again on error and on success,
                // so it never stays up after a load ends.
                fragment.getChartConfig().hide()
                fragment.requireBinding().errorLayout.root.visible()
                fragment.requireBinding().contentView.gone()
                fragment.requireBinding().profitLoss.gone()
                // The retry listener is rebuilt on each error, so retry always acts on the most
                // recent ErrorWithAction.
                fragment.requireBinding().errorLayout.retryButton.setOnClickListener(CallbackClickListener(e, 2))
            }
            is ProfitLossResultLoading -> {
                fragment.requireBinding().errorLayout.root.gone()
                // invisible rather than gone keeps the header's space reserved until onDataModel
                // fills and reveals these views.
                fragment.requireBinding().infoView.invisible()
                fragment.requireBinding().lastUpdateView.invisible()
                fragment.requireBinding().contentView.visible()
                fragment.requireBinding().profitLoss.gone()
                fragment.getChartConfig().show()
            }
            is CalendarLoadSuccess -> {
                fragment.requireBinding().errorLayout.root.gone()
                fragment.requireBinding().profitLoss.visible()
                fragment.getChartConfig().hide()
            }
        }
    }

    private fun onDataModel(model: DataModel) {
        // The config is hidden before the null check, so a model without net profit still clears
        // it even though nothing else is drawn.
        fragment.getChartConfig().hide()

        val aggregateIndicators = model.aggregateIndicators
        val profitLossStats = model.profitLossStats

        // With no net profit the header, chip, info view and chart keep whatever they showed
        // before.
        val netProfit = aggregateIndicators.netProfit ?: return

        val profitData = netProfit.profitData

        with(fragment.requireBinding()) {
            lastUpdateView.visible()
            lastUpdateView.text = fragment.getString(
                R.string.performance_view_label_last_updated,
                profitLossStats.timestamp.formatRelativeDate(
                    fragment.requireContext(),
                    Date(),
                ),
            )

            // The signed delta is shown with a fixed USD suffix.
            chartTitleView.text = "${profitData.deltaValue.formatSigned()} USD"

            // The ratio becomes a percentage, so a ratio of 0.0001 gives 0.01 and shows the chip,
            // while 0.00005 gives 0.005 and hides it.
            val deltaPercent = profitData.deltaRatio * 100
            directionChip.visibility = if (abs(deltaPercent) >= 0.01) View.VISIBLE else View.GONE
            directionChip.setDirection(deltaPercent)
            // The chip and the info view get separate listeners built from this model, so both
            // dialogs reflect the data just rendered.
            directionChip.setOnClickListener(
                ProfitLossInfoClickListener(fragment, model, 0),
            )

            profitLoss.setMainValue(
                R.string.performance_view_label_profit,
                "${profitData.deltaProfitValue.formatSigned()} USD",
            )
            profitLoss.showSecondaryValue(
                R.string.performance_view_label_loss,
                "${profitData.deltaLossValue.formatSigned()} USD",
            )

            infoView.visible()
            infoView.setOnClickListener(
                ProfitLossInfoClickListener(fragment, model, 1),
            )

            val profitLossStatsList = profitLossStats.statsData

            // All three series index the same statsData list, so the profit, loss and net values
            // for one period share an x position.
            val profitChartData = profitLossStatsList.mapIndexed { index, item ->
                sp1.c_2(
                    index.toFloat(),
                    item.profitValue.toFloat(),
                )
            }.toEntryList()

            val lossChartData = profitLossStatsList.mapIndexed { index, item ->
                sp1.c_2(
                    index.toFloat(),
                    item.lossValue.toFloat(),
                )
            }.toEntryList()

            // The net value is the sum of the two fields, so a profitValue of 120 and a lossValue
            // of -80 give 40.
            val netProfitChartData = profitLossStatsList.mapIndexed { index, item ->
                sp1.c_2(
                    index.toFloat(),
                    (item.profitValue + item.lossValue).toFloat(),
                )
            }.toEntryList()

            chart.apply {
                // The axis formatter is replaced on every model, so labels follow the current
                // stats list.
                xAxis.f = ChartAxisFormatter(1, profitLossStats, model)

                val barData = sp1.a_2().apply {
                    j = 0.3f

                    val valueData = sp1.b_2(netProfitChartData).apply {
                        // One colour per net entry, in order: an entry whose d is zero or above
                        // takes the positive colour and any other the negative one, so 40 is drawn
                        // positive and -15 negative.
                        a = netProfitChartData.map {
                            if (it.d >= 0.0f) {
                                fragment.chartColors.positiveColor
                            } else {
                                fragment.chartColors.negativeColor
                            }
                        }
                        r = 2.2f
                        f = false
                        d = false
                    }
                    a(valueData)

                    val profitData = sp1.b_2(profitChartData).apply {
                        m(fragment.chartColors.profitColor)
                        f = false
                        t = 0
                    }
                    a(profitData)

                    val lossData = sp1.b_2(lossChartData).apply {
                        m(fragment.chartColors.lossColor)
                        f = false
                        d = false
                    }
                    a(lossData)
                }
                // Assigning data replaces the previous model's series, not appends to them.
                data = barData

                setDrawMarkers(true)

                val customMarker = CrosshairTooltipView(fragment.requireContext()).apply {
                    // A fresh BooleanRef per render is shared only with this marker's binder.
                    val clickRef = Ref.BooleanRef()
                    val markerView = LayoutInflater.from(context)
                        .inflate(R.layout.layout_performance_crosshair_pl, null, false)

                    // Looks up a child of the inflated layout, failing like a generated view binding
                    fun requireChild(id: Int): View {
                        val child: View? = k2.c_2.A(markerView, id)
                        return child ?: throw NullPointerException(
                            "Missing required view with ID: " + markerView.resources.getResourceName(id),
                        )
                    }

                    // Every child is looked up even when unused, so a layout missing any of them
                    // fails here with the resource name instead of later.
                    val dateView = requireChild(R.id.dateView) as TextView
                    requireChild(R.id.lossCircleView) as ImageView
                    requireChild(R.id.lossLabelView) as TextView
                    val lossView = requireChild(R.id.lossView) as TextView
                    requireChild(R.id.netProfitLabelView) as TextView
                    val netProfitView = requireChild(R.id.netProfitView) as TextView
                    requireChild(R.id.profitCircleView) as ImageView
                    requireChild(R.id.profitLabelView) as TextView
                    val profitView = requireChild(R.id.profitView) as TextView

                    // The inflated root must be a ConstraintLayout or the cast throws.
                    val layout = markerView as ConstraintLayout
                    val dataBinding = ProfitLossDetailsMarkerBinding(
                        layout,
                        dateView,
                        lossView,
                        netProfitView,
                        profitView,
                        1,
                    )
                    setContentView(layout)
                    setChartView(fragment.requireBinding().chart)
                    // The binder receives this model and binding, so the tooltip shows values from
                    // the data rendered in this call.
                    setOnRefreshContent(
                        VolumeChartMarkerViewBinder(3, clickRef, fragment, model, dataBinding),
                    )
                }
                marker = customMarker

                // Forces a redraw so the new data and marker appear at once.
                invalidate()
            }
        }
    }
}
