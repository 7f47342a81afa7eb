/*
 * Shows the orders chart for a time period, with a headline delta, a direction chip, a
 * profitable/unprofitable row and two info dialogs. onViewCreated resolves theme colours, applies
 * the fixed chart setup, then observes the view model: status toggles the skeleton, error layout
 * and visibility, and each data emission goes through showData into populateChart. populateChart
 * places three bars per stats interval at fixed x offsets and installs a crosshair marker that
 * maps the touched entry back to its interval. chartColors and the injected fields must be ready
 * before the chart code runs, and the skeleton is rebuilt for every new view.
 */
package com.miralio.performance.presentation.summary.graphs.orders.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.uikit.R as uikitR
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.spToPxf
import com.miralio.android.uikit.utils.visible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.dialog.InformationBottomSheetDialogFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.Binding
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.toNiceDateFormat
import com.miralio.core.widget.mpandroidchart.applyDirection
import com.miralio.core.widget.mpandroidchart.showMarkerOnDragOnly
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.features.performance.R
import com.miralio.features.performance.impl.databinding.FragmentPerformanceTotalOrdersBinding
import com.miralio.features.performance.impl.databinding.LayoutPerformanceCrosshairOrdersBinding
import com.miralio.features.performance.impl.analytics.PerformanceChart
import com.miralio.features.performance.impl.analytics.PerformanceCrossEvent
import com.miralio.features.performance.impl.analytics.PerformanceSummaryChartLoadFailed
import com.miralio.android.pa.domain.model.performance.TimePeriod
import com.miralio.features.performance.impl.domain.models.TotalOrdersStats
import com.miralio.performance.presentation.common.views.utils.setDirection
import com.miralio.performance.presentation.common.views.utils.toAxisFormat
import com.miralio.performance.presentation.common.views.utils.toCrossHairFormat
import com.miralio.performance.presentation.common.views.widgets.CrossHairMarkerView
import com.miralio.performance.presentation.common.views.widgets.PerformanceBarChartRenderer
import com.miralio.performance.presentation.common.views.widgets.PerformanceBarDataSet
import com.miralio.features.performance.impl.presentation.common.views.widgets.PerformanceTotalOrdersYAxisRenderer
import com.miralio.features.performance.impl.presentation.common.views.widgets.PerformanceYAxisRenderer
import com.miralio.features.performance.impl.presentation.summary.graphs.orders.models.DataModel
import com.miralio.features.performance.impl.presentation.summary.graphs.orders.viewmodels.TotalOrdersViewModel
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt

class TotalOrdersFragment :
    DaggerViewBindingFragment<FragmentPerformanceTotalOrdersBinding>(bindingInflater()) {

    /**
     * The delegate is lazy, so the injected factory only has to exist by the first access, which
     * happens in onViewCreated.
     */
    private val viewModel: TotalOrdersViewModel by viewModels { factory }

    /**
     * A var so onDestroyView can swap in a fresh lazy; the holder and the SkeletonScreen inside it
     * are built for one view only.
     */
    private var skeletonHolder = skeletonLazy()
    private val skeleton: SkeletonScreen get() = skeletonHolder.value

    private fun skeletonLazy() = lazy {
        // binding.contentRoot belongs to the current view, so the skeleton cannot outlive it.
        Skeleton.bind(binding.contentRoot)
            .colorAttr(uikitR.attr.color_other_skeleton)
            .load(R.layout.layout_performance_details_skeleton)
            .build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Installing an unevaluated lazy makes the next view bind a new skeleton instead of
        // reusing one tied to the destroyed view.
        skeletonHolder = skeletonLazy()
    }

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var factory: ViewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initChart and any data emission, since both read the lateinit
        // chartColors.
        chartColors = ChartColors(view.context)
        initChart()
        viewModel.status.observe(viewLifecycleOwner) { status ->
            when (status) {
                is ViewStatus.Loading -> {
                    // While loading, info and last-update views are made invisible rather than
                    // gone, so they keep their layout space until showData reveals them.
                    binding.errorLayout.root.gone()
                    binding.infoView.invisible()
                    binding.lastUpdateView.invisible()
                    binding.contentRoot.visible()
                    binding.profitLoss.gone()
                    skeleton.show()
                }
                is ViewStatus.Idle -> {
                    // Idle does not reveal infoView or lastUpdateView; only showData does that,
                    // once usable data has arrived.
                    binding.errorLayout.root.gone()
                    binding.profitLoss.visible()
                    skeleton.hide()
                }
                is ViewStatus.Error -> {
                    skeleton.hide()
                    // A null localized message is sent as an empty string, so the event always
                    // carries a message value.
                    appAnalytics.sendEvent(PerformanceSummaryChartLoadFailed(PerformanceChart.TotalOrders, status.e.localizedMessage ?: ""))
                    showError(status)
                }
            }
        }
        viewModel.data.observe(viewLifecycleOwner, ::showData)
    }

    private fun showData(dataModel: DataModel) {
        // The skeleton is hidden before the null check, so a model without order data still ends
        // loading but leaves the chart and texts as they were.
        skeleton.hide()
        val ordersData = dataModel.aggregateIndicators.ordersNumber?.ordersData
            ?: return

        binding.infoView.visible()
        binding.lastUpdateView.visible()
        binding.lastUpdateView.text = getString(R.string.performance_view_label_last_updated,
            dataModel.ordersStats.timestamp.toNiceDateFormat(requireContext(), Date()))
        binding.chartTitleView.text = "${ordersData.deltaValue}"

        // The ratio is scaled to percent, so a ratio of 0.00005 gives 0.005 and hides the chip,
        // while 0.0001 gives 0.01 and shows it.
        val deltaRatio = ordersData.deltaRatio.times(100)
        binding.directionChip.isVisible = abs(deltaRatio) >= 0.01
        binding.directionChip.setDirection(deltaRatio)

        binding.profitLoss.setMain(R.string.performance_view_label_profitable, "${ordersData.deltaProfitableValue}")
        binding.profitLoss.setSecondary(R.string.performance_view_label_unprofitable, "${ordersData.deltaUnprofitableValue}")
        // Both listeners capture this dataModel and are replaced on each emission, so the dialogs
        // always use the latest data.
        binding.infoView.setOnClickListener { view -> onInfoClick(dataModel, this, view) }
        binding.directionChip.setOnClickListener { view -> onDirectionChipClick(this, dataModel, view) }
        populateChart(dataModel)
    }

    private fun populateChart(dataModel: DataModel) {
        val ordersStats = dataModel.ordersStats
        binding.chartView.let { chart ->
            val profitableEntries = ArrayList<BarEntry>()
            val unprofitableEntries = ArrayList<BarEntry>()
            val totalEntries = ArrayList<BarEntry>()
            val totalColors = ArrayList<Int>()
            // For interval 1 the bars land at x 1.0 (profitable), 1.2 (total) and 1.4
            // (unprofitable), one group per stats index.
            ordersStats.statsData.forEachIndexed { index, statsData ->
                profitableEntries += makeBarEntry(index + PROFITABLE_ENTRY_DELTA, statsData.profitableValue.toFloat())
                unprofitableEntries += makeBarEntry(index + UNPROFITABLE_ENTRY_DELTA, statsData.unprofitableValue.toFloat())
                totalEntries += makeBarEntry(index + TOTAL_ENTRY_DELTA, statsData.sumValue.toFloat())
                // One colour per total entry, in the same order as the entries, tints each total
                // bar by whether that interval is profitable.
                totalColors +=
                    if (statsData.isProfitable) chartColors.successUltralightColor else chartColors.neutralUltralightColor
            }
            val maxStatsSumValue = ordersStats.maxStatsSumValue
            // Labels are looked up per call from this ordersStats, so each populateChart installs
            // a formatter for its own data.
            chart.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // abs and rounding map any bar offset back to its interval: 2.2 and 2.4 both
                    // give 2, and -3.2 gives 3; values outside the stats range get an empty label.
                    val index = abs(value).roundToInt()
                    return when (index in ordersStats.statsData.indices) {
                        true  -> {
                            val timeInterval = ordersStats.statsData[index].timeInterval
                            dataModel.period.toAxisFormat(timeInterval)
                        }
                        false -> ""
                    }
                }
            }
            // The upper bound comes from the custom Y-axis renderer, which keeps the axis range
            // consistent with what that renderer draws.
            val yAxisMax = PerformanceTotalOrdersYAxisRenderer.getMaxValue(maxStatsSumValue)
            chart.axisLeft.axisMinimum = 0f
            chart.axisLeft.axisMaximum = yAxisMax.toFloat()
            val complexBarData = BarData()
            complexBarData.barWidth = COMPLEX_BAR_WIDTH
            // Only the total set can be highlighted, so touches resolve to total entries, whose
            // data holds their x position (index plus 0.2).
            val totalOrdersBars = PerformanceBarDataSet(totalEntries.applyDirection()).apply {
                colors = totalColors
                widthRatio = 3f
                setDrawValues(false)
                highLightAlpha = 30
                isHighlightEnabled = true
            }
            val profitableBars = PerformanceBarDataSet(profitableEntries.applyDirection()).apply {
                color = chartColors.successColor
                setDrawValues(false)
                isHighlightEnabled = false
            }
            val unprofitableBars = PerformanceBarDataSet(unprofitableEntries.applyDirection()).apply {
                color = chartColors.simpleDataColor
                setDrawValues(false)
                isHighlightEnabled = false
            }

            complexBarData.addDataSet(totalOrdersBars)
            complexBarData.addDataSet(profitableBars)
            complexBarData.addDataSet(unprofitableBars)
            // Assigning new BarData replaces all earlier sets, so repeated emissions do not pile
            // up bars.
            chart.data = complexBarData
            chart.setDrawMarkers(true)
            // A new marker is created per populateChart, which also resets its once-only analytics
            // flag.
            chart.marker = createCrossHairMarker(dataModel.period, ordersStats)
            chart.invalidate()
        }
    }

    // Stacked bar entry whose data holds its x position, used as the stats index by the crosshair
    private fun makeBarEntry(index: Float, vararg values: Float): BarEntry =
        BarEntry(index, values, index)

    private fun createCrossHairMarker(
        period: TimePeriod,
        ordersStats: TotalOrdersStats,
    ): CrossHairMarkerView {
        // Shared by the closure below, so the cross event is sent at most once for each marker.
        var crossEventSend = false
        // Index lookup: data 3.2 becomes 3 through toInt, the same interval the bar group was
        // built from.
        val markerView = CrossHairMarkerView(requireContext())
        // The crosshair layout is inflated once per marker and its text views are rewritten on
        // every refresh.
        val crosshairView = LayoutPerformanceCrosshairOrdersBinding.inflate(LayoutInflater.from(markerView.context))
        markerView.chartView = binding.chartView
        markerView.contentView = crosshairView.root
        markerView.onRefreshContent = { entry ->
            if (!crossEventSend) {
                appAnalytics.sendEvent(PerformanceCrossEvent(PerformanceChart.TotalOrders))
                crossEventSend = true
            }

            val index = entry.data as Float
            val statsData = ordersStats.statsData[index.toInt()]
            crosshairView.dateView.text = period.toCrossHairFormat(statsData.timeInterval)
            crosshairView.profitView.text = "${statsData.profitableValue}"
            crosshairView.lossView.text = "${statsData.unprofitableValue}"
            crosshairView.totalView.text = "${statsData.profitableValue + statsData.unprofitableValue}"
        }
        return markerView
    }

    private fun onInfoClick(
        dataModel: DataModel,
        fragment: TotalOrdersFragment,
        view: View,
    ) {
        // The body text depends on closedOnly, so the explanation matches whether only closed
        // orders are counted.
        InformationBottomSheetDialogFragment.newInstance(
            R.string.performance_view_label_total_orders,
            if (dataModel.ordersStats.closedOnly) {
                R.string.performance_view_text_info_closed_only
            } else {
                R.string.performance_view_text_info
            }
        ).show(fragment.childFragmentManager, null)
    }

    private fun onDirectionChipClick(
        fragment: TotalOrdersFragment,
        dataModel: DataModel,
        view: View,
    ) {
        // Opens with an empty title, and the text is formatted with the period's day count.
        InformationBottomSheetDialogFragment.newInstance(
            "",
            fragment.getString(
                R.string.performance_view_text_info_percent_closed_orders,
                dataModel.period.days,
            )
        ).show(fragment.childFragmentManager, null)
    }

    private fun initChart() {
        binding.chartView.let { chart ->
            chart.renderer = PerformanceBarChartRenderer(chart, chart.animator, chart.viewPortHandler)
            // The extra 12sp at the top leaves room above the bars, likely for the Y-axis title
            // the custom renderer draws.
            chart.setExtraOffsets(0f, chart.spToPxf(12), 0f, 0f)
            chart.description = null
            // A null no-data text keeps the chart blank instead of showing a message while the
            // skeleton covers it.
            chart.setNoDataText(null)
            chart.legend.isEnabled = false
            chart.setPinchZoom(false)
            chart.setScaleEnabled(false)
            // The marker is shown only while dragging, so a tap does not leave a crosshair on
            // screen.
            chart.showMarkerOnDragOnly()
            chart.axisLeft.isEnabled = false

            chart.xAxis.let { xAxis ->
                xAxis.labelCount
                xAxis.textColor = chartColors.textSecondaryColor
                // Labels come from the formatter installed in populateChart; until then the axis
                // uses the library default.
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                xAxis.axisLineColor = chartColors.dividerColor
                xAxis.setDrawAxisLine(true)
                xAxis.setDrawGridLines(false)
            }

            chart.axisRight.isEnabled = false
            chart.axisLeft.let { yAxis ->
                yAxis.isEnabled = true
                // Six labels with granularity 1 keep gridline steps at whole order counts,
                // matching the integer formatter below.
                yAxis.setLabelCount(6)
                yAxis.xOffset = 8f
                yAxis.setDrawAxisLine(false)
                yAxis.gridLineWidth = 1f
                yAxis.granularity = 1f
                yAxis.textColor = chartColors.textSecondaryColor
                yAxis.textSize = 12f
                yAxis.gridColor = chartColors.dividerColor
                yAxis.axisLineWidth = 2f
                // With spaceMin at 0 and axisMinimum set to 0 in populateChart, bars start exactly
                // at the baseline.
                yAxis.spaceMin = 0f
                yAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
                yAxis.setCenterAxisLabels(false)
                yAxis.valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String =
                        "${value.toInt()}"
                }
                // Replaces the default left-axis renderer so a title can be drawn with the axis;
                // the same class supplies the maximum used in populateChart.
                val yAxisRenderer: PerformanceYAxisRenderer = PerformanceTotalOrdersYAxisRenderer(
                    viewPortHandler = chart.viewPortHandler,
                    yAxis = chart.axisLeft,
                    trans = chart.getTransformer(YAxis.AxisDependency.LEFT),
                )
                yAxisRenderer.title = getString(R.string.performance_view_label_orders)
                // The 4dp margin is converted to pixels because the renderer works in screen
                // units.
                yAxisRenderer.titleLineMargin = chart.dpToPxf(4)
                chart.setRendererLeftYAxis(yAxisRenderer)
            }
        }
    }

    /**
     * Hiding contentRoot also hides the chart and the skeleton's host, so only the error layout
     * remains.
     */
    override fun showError(error: ViewStatus.Error) {
        binding.errorLayout.root.visible()
        binding.contentRoot.gone()
        binding.profitLoss.gone()
        // The listener keeps the Error it was built from, so retry uses that error's refresh
        // action.
        binding.errorLayout.retryButton.setOnClickListener { view -> onRetryClick(error, view) }
    }

    private fun onRetryClick(error: ViewStatus.Error, view: View) {
        // With no refresh action the click does nothing.
        error.onRefresh?.invoke()
    }

    /**
     * Set in onViewCreated, so it is rebuilt with the current theme for each new view.
     */
    private lateinit var chartColors: ChartColors

    /**
     * Resolves every theme colour the chart uses once per view, rather than on every draw or data
     * emission.
     */
    private class ChartColors(context: Context) {
        @ColorInt
        val dividerColor: Int = context.getColorFromAttr(uikitR.attr.color_other_divider_light)

        @ColorInt
        val textSecondaryColor: Int = context.getColorFromAttr(uikitR.attr.color_text_secondary)

        @ColorInt
        val successColor: Int = context.getColorFromAttr(uikitR.attr.color_success_main)

        @ColorInt
        val simpleDataColor: Int = context.getColorFromAttr(uikitR.attr.color_simple_data_700)

        @ColorInt
        val successUltralightColor: Int = context.getColorFromAttr(uikitR.attr.color_success_ultralight)

        @ColorInt
        val neutralUltralightColor: Int = context.getColorFromAttr(uikitR.attr.color_neutral_ultralight)
    }

    companion object {
        /**
         * Offsets within one interval slot; together with COMPLEX_BAR_WIDTH 0.3 they set how far
         * apart the three bars of a group sit.
         */
        private const val TOTAL_ENTRY_DELTA = 0.2f
        private const val UNPROFITABLE_ENTRY_DELTA = 0.4f
        private const val PROFITABLE_ENTRY_DELTA = 0.0f
        private const val COMPLEX_BAR_WIDTH = 0.3f

        // Reuses the cached reflective inflater for the binding, creating and caching it on first use
        @Suppress("UNCHECKED_CAST")
        private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentPerformanceTotalOrdersBinding {
            // The cache is keyed by binding class, so one reflective lookup serves every instance
            // of this fragment.
            val cached = Binding.inflaters[FragmentPerformanceTotalOrdersBinding::class.java]
            if (cached != null) {
                return cached as (LayoutInflater, ViewGroup?) -> FragmentPerformanceTotalOrdersBinding
            }
            // Looks up the generated static inflate(LayoutInflater, ViewGroup, boolean); the
            // boolean parameter is matched as a primitive.
            val method = FragmentPerformanceTotalOrdersBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            // Passes false for attachToParent so the fragment machinery adds the root view itself.
            val inflate: (LayoutInflater, ViewGroup?) -> FragmentPerformanceTotalOrdersBinding =
                { layoutInflater: LayoutInflater, group: ViewGroup? ->
                    method.invoke(null, layoutInflater, group, false) as FragmentPerformanceTotalOrdersBinding
                }
            // Stored before returning, so later fragment instances take the cached branch above.
            Binding.inflaters[FragmentPerformanceTotalOrdersBinding::class.java] = inflate
            return inflate
        }
    }
}
