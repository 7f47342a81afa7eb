/*
 * Shows an equity line chart with its current value, a percent change chip and a last-update time,
 * switching among skeleton, content and error states. The fragment observes two view model
 * streams: status drives the skeleton, the error layout and the info views, while data feeds
 * bindData, which fills the header texts and passes the model to drawLines to build chart entries,
 * the x-axis formatter and the crosshair marker. Chart colors must be resolved before setupChart
 * runs, and the skeleton is rebuilt for each view. Analytics events go out on a load failure and
 * on the first crosshair use of each drawn chart.
 */
package com.miralio.performance.presentation.summary.graphs.equity.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.visible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.dialog.InformationBottomSheetDialogFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toNiceDateFormat
import com.miralio.core.widget.mpandroidchart.applyDirection
import com.miralio.core.widget.mpandroidchart.showMarkerOnDragOnly
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.features.performance.R
import com.miralio.features.performance.impl.databinding.FragmentPerformanceEquityBinding
import com.miralio.features.performance.impl.databinding.LayoutPerformanceCrosshairTextBinding
import com.miralio.features.performance.impl.analytics.PerformanceChart
import com.miralio.features.performance.impl.analytics.PerformanceCrossEvent
import com.miralio.features.performance.impl.analytics.PerformanceSummaryChartLoadFailed
import com.miralio.performance.presentation.common.views.utils.setDirection
import com.miralio.performance.presentation.common.views.utils.toAxisFormat
import com.miralio.performance.presentation.common.views.utils.toCrossHairEquityFormat
import com.miralio.performance.presentation.common.views.widgets.CrossHairMarkerView
import com.miralio.features.performance.impl.presentation.summary.graphs.equity.models.DataModel
import com.miralio.features.performance.impl.presentation.summary.graphs.equity.viewmodels.EquityViewModel
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import com.miralio.android.uikit.R as uikitR
import com.miralio.commons.core.R as commonsR

class EquityFragment : DaggerViewBindingFragment<FragmentPerformanceEquityBinding>(
    FragmentPerformanceEquityBinding::inflate
) {

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Created through the injected factory, so the factory must be injected before the view model
     * is first read.
     */
    private val viewModel: EquityViewModel by viewModels { factory }

    /**
     * Kept as a var so onDestroyView can swap in a fresh lazy instead of reusing a skeleton bound
     * to the old view.
     */
    private var skeletonScreenHolder = skeletonScreenLazy()
    private val skeletonScreen: SkeletonScreen get() = skeletonScreenHolder.value

    private fun skeletonScreenLazy() = lazy {
        Skeleton.bind(binding.contentView)
            .colorAttr(uikitR.attr.color_other_skeleton)
            .load(R.layout.layout_performance_details_skeleton).build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view gets a new binding, so the next read of skeletonScreen must bind the
        // skeleton to the new contentView rather than the destroyed one.
        skeletonScreenHolder = skeletonScreenLazy()
    }

    /**
     * Assigned in onViewCreated before setupChart, which reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chartColors: ChartColors

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chartColors = ChartColors(view.context)
        setupChart()

        viewModel.status.observe(viewLifecycleOwner) { status ->
            when (status) {
                is ViewStatus.Error -> {
                    skeletonScreen.hide()
                    // The failure message falls back to an empty string when the exception has no
                    // localized message.
                    appAnalytics.sendEvent(
                        PerformanceSummaryChartLoadFailed(
                            PerformanceChart.Equity,
                            status.e.localizedMessage ?: ""
                        )
                    )
                    showError(status)
                }

                is ViewStatus.Loading -> {
                    binding.errorLayout.root.gone()
                    // invisible rather than gone, so these views keep their space while the
                    // skeleton is shown.
                    binding.infoView.invisible()
                    binding.lastUpdateView.invisible()
                    // contentView is made visible again because showError hides it, so a retry
                    // that goes back to Loading brings the content area back.
                    binding.contentView.visible()
                    skeletonScreen.show()
                }

                is ViewStatus.Idle -> {
                    // Idle only clears the skeleton and error; the header texts and chart come
                    // from the data observer.
                    binding.errorLayout.root.gone()
                    skeletonScreen.hide()
                }
            }
        }

        // Each emission rebinds the header, listeners, chart data and marker from scratch.
        viewModel.data.observe(viewLifecycleOwner) { status ->
            bindData(status)
        }
    }

    private fun setupChart() {
        val chartView: LineChart = binding.chartView
        chartView.setExtraOffsets(0f, 0f, 0f, 0f)
        chartView.axisRight.isEnabled = false

        val yAxis = chartView.axisLeft
        yAxis.setDrawAxisLine(false)
        yAxis.gridLineWidth = 1f
        yAxis.isEnabled = true
        yAxis.setLabelCount(6)
        yAxis.textColor = chartColors.textColor
        yAxis.gridColor = chartColors.gridColor
        // No extra space below the lowest value, so the line can reach the bottom of the plot
        // area.
        yAxis.spaceMin = 0f
        yAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        yAxis.setCenterAxisLabels(false)

        val xAxis = chartView.xAxis
        xAxis.textColor = chartColors.textColor
        xAxis.axisLineColor = chartColors.gridColor
        xAxis.setDrawAxisLine(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)

        chartView.description = null
        chartView.setNoDataText(null)
        chartView.legend.isEnabled = false
        chartView.isScaleEnabled = false
        chartView.setPinchZoom(false)
        chartView.showMarkerOnDragOnly()
    }

    // Chart x values are whole hours since the epoch
    private fun Date.toHours() = (this.time / 3600000).toFloat()

    private fun bindData(b: DataModel) {
        skeletonScreen.hide()
        val currentIndicators = b.currentIndicators
        val datamartIndicators = b.datamartIndicators

        binding.infoView.visible()
        binding.lastUpdateView.visible()
        // The update time is formatted relative to the current moment, taken when the data is
        // bound.
        binding.lastUpdateView.text =
            getString(
                R.string.performance_view_label_last_updated, b.lastUpdated.toNiceDateFormat(
                    requireContext(),
                    Date()
                )
            )
        binding.chartTitleView.text =
            currentIndicators.equity.currentValue.toMoneyFormatWithCurrency(b.currency)
        // deltaPercent is a fraction, so 0.0002 becomes 0.02 percent and shows the chip, while
        // 0.00005 becomes 0.005 and hides it; setDirection still receives the value when the chip
        // is hidden.
        val deltaValue = datamartIndicators.equity.deltaPercent * 100
        binding.directionChip.isVisible = abs(deltaValue) >= 0.01
        binding.directionChip.setDirection(deltaValue)
        // Listeners are set again on every bind, replacing the previous ones.
        binding.infoView.setOnClickListener { onInfoClick(it) }
        binding.directionChip.setOnClickListener { onDirectionChipClick(it) }
        drawLines(b)
    }

    private fun onInfoClick(view: View) {
        InformationBottomSheetDialogFragment.newInstance(
            R.string.performance_view_label_equity,
            R.string.performance_view_text_equity
        ).show(
            childFragmentManager,
            null
        )
    }

    private fun onDirectionChipClick(view: View) {
        InformationBottomSheetDialogFragment.newInstance(
            commonsR.string.empty_string,
            R.string.performance_view_text_info_percent_equity
        ).show(
            childFragmentManager,
            null
        )
    }


    private fun drawLines(b: DataModel) {
        val equity = b.linesData
        val chartView: LineChart = binding.chartView
        // Missing values are plotted as zero, so the list keeps one entry per point and index i
        // still matches equity[i].
        val equityValues = equity.map { it.value ?: 0.0 }

        // Each x is the point's timestamp in whole hours, and the entries go through
        // applyDirection before the data set is built.
        val entries = equityValues.mapIndexed { i, value ->
            Entry(
                equity[i].timestamp.toHours(),
                value.toFloat()
            )
        }.applyDirection()

        // The formatter captures this model's period, so axis labels follow the latest bound data;
        // x values are turned back into dates with xToDate.
        chartView.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val date = value.xToDate()
                return b.period.toAxisFormat(date)
            }
        }

        // The label is left empty because the legend is disabled in setupChart.
        val dataSet = LineDataSet(entries, "")
        dataSet.setDrawValues(false)
        dataSet.setDrawCircles(false)
        dataSet.color = chartColors.lineColor
        dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        dataSet.lineWidth = 1f
        chartView.data = LineData(dataSet)
        chartView.setDrawMarkers(true)
        // A new marker is created for every bind, which also resets the crosshair analytics flag.
        chartView.marker = createMarkerView(b)
        chartView.invalidate()
    }

    override fun showError(error: ViewStatus.Error) {
        binding.errorLayout.root.visible()
        binding.contentView.gone()
        // The listener captures this error, so a retry runs the refresh attached to the latest
        // failure.
        binding.errorLayout.retryButton.setOnClickListener { onRetryClick(error, it) }
    }

    private fun onRetryClick(error: ViewStatus.Error, view: View) {
        // When the error carries no refresh callback, tapping retry does nothing.
        error.onRefresh?.invoke()
    }

    private fun Float.xToDate(): Date {
        // Reverses toHours: x = 2f gives 2 × 3600000 = 7200000 ms. toHours uses integer division,
        // so 5400000 ms (1.5 h) was stored as 1f and comes back as 3600000 ms, and the minutes are
        // lost.
        return Date((abs(this).toDouble() * 3600000).toLong())
    }

    private fun createMarkerView(
        dataModel: DataModel,
    ): CrossHairMarkerView {
        // Captured by the onRefreshContent lambda below, so its value stays with this marker
        // instance.
        var crossHairEvent = false
        val crossHairMarkerView =
            CrossHairMarkerView(requireContext())
        crossHairMarkerView.yOffsetDp = 10

        val crosshairBinding =
            LayoutPerformanceCrosshairTextBinding.inflate(
                LayoutInflater.from(crossHairMarkerView.context)
            )
        crossHairMarkerView.chartView = binding.chartView
        crossHairMarkerView.contentView = crosshairBinding.root
        // Runs for each highlighted entry and writes two lines: the entry's date formatted for the
        // model's period, then its y value as money in the model's currency.
        crossHairMarkerView.onRefreshContent = {
            // Report the crosshair interaction only once per marker
            if (!crossHairEvent) {
                appAnalytics.sendEvent(PerformanceCrossEvent(PerformanceChart.Equity))
                crossHairEvent = true
            }
            val date = it.x.xToDate()
            crosshairBinding.valueView.text =
                "${dataModel.period.toCrossHairEquityFormat(date)}\n${
                    (it.y).toMoneyFormatWithCurrency(
                        dataModel.currency
                    )
                }"
        }
        return crossHairMarkerView
    }

    companion object {
    }

    /**
     * Resolves theme colors from the given context once, at construction; textColor, gridColor and
     * lineColor are the names that setupChart and drawLines use.
     */
    class ChartColors(context: Context) {
        val dividerLightColor =
            context.getColorFromAttr(uikitR.attr.color_other_divider_light)

        val textSecondaryColor =
            context.getColorFromAttr(uikitR.attr.color_text_secondary)

        private val simpleDataColor = context.getColorFromAttr(uikitR.attr.color_simple_data_500)

        val textColor = textSecondaryColor
        val gridColor = dividerLightColor
        val lineColor = simpleDataColor
    }
}
