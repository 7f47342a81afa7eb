/*
 * Shows a profit-and-loss summary for a period as headline totals plus a bar chart, driven by a
 * view model's status and data streams. Status changes switch between an error layout, a loading
 * skeleton over the content and the finished content. Each data update hides the skeleton, fills
 * the labels, chip and info popups, then rebuilds the chart data and its crosshair marker. The
 * chart's axes and style are set once per view in initChart, which depends on chartColors being
 * resolved first in onViewCreated.
 */
package com.miralio.performance.presentation.summary.graphs.profit.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.uikit.R as UikitR
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.visible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.dialog.InformationBottomSheetDialogFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.Binding
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.toMoneyFormat
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toNiceDateFormat
import com.miralio.core.utils.toProfitFormat
import com.miralio.core.widget.mpandroidchart.applyDirection
import com.miralio.core.widget.mpandroidchart.showMarkerOnDragOnly
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.features.performance.R
import com.miralio.features.performance.impl.databinding.FragmentPerformancePlBinding
import com.miralio.features.performance.impl.databinding.LayoutPerformanceCrosshairPlBinding
import com.miralio.features.performance.impl.analytics.PerformanceChart
import com.miralio.features.performance.impl.analytics.PerformanceCrossEvent
import com.miralio.features.performance.impl.analytics.PerformanceSummaryChartLoadFailed
import com.miralio.features.performance.impl.domain.models.ProfitLossStats
import com.miralio.performance.presentation.common.views.utils.setDirection
import com.miralio.performance.presentation.common.views.utils.toAxisFormat
import com.miralio.performance.presentation.common.views.utils.toCrossHairFormat
import com.miralio.performance.presentation.common.views.widgets.CrossHairMarkerView
import com.miralio.performance.presentation.common.views.widgets.PerformanceBarChartRenderer
import com.miralio.features.performance.impl.presentation.summary.graphs.profit.models.DataModel
import com.miralio.features.performance.impl.presentation.summary.graphs.profit.viewmodels.ProfitLossViewModel
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The constructor argument is the binding inflater the base class uses to build this fragment's
 * view.
 */
class ProfitLossFragment :
    DaggerViewBindingFragment<FragmentPerformancePlBinding>(
        // The reflective inflate method is resolved once and cached per binding class
        Binding.inflaters.getOrPut(FragmentPerformancePlBinding::class.java) {
            /**
             * Boolean::class.javaPrimitiveType is needed so the lookup matches the generated
             * static inflate(LayoutInflater, ViewGroup, boolean); a boxed Boolean would not match.
             */
            val inflateMethod = FragmentPerformancePlBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            /**
             * The method is invoked with a null receiver because inflate is static, and
             * attachToParent is always false, so the parent is used only for layout params.
             */
            val inflate: (LayoutInflater, ViewGroup?) -> FragmentPerformancePlBinding =
                { layoutInflater, parent ->
                    inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentPerformancePlBinding
                }
            inflate
        } as (LayoutInflater, ViewGroup?) -> FragmentPerformancePlBinding
    ) {

    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var appAnalytics: AppAnalytics

    // Holds a Lazy rather than the skeleton itself so it can be swapped: the skeleton binds
    // binding.contentView, which belongs to a single view instance.
    private var skeletonScreenHolder = skeletonScreenLazy()
    private val skeletonScreen: SkeletonScreen get() = skeletonScreenHolder.value

    private fun skeletonScreenLazy() = lazy {
        // Runs on first access to skeletonScreen, so it must not be touched before the binding
        // exists.
        Skeleton.bind(binding.contentView)
            .colorAttr(UikitR.attr.color_other_skeleton)
            .load(R.layout.layout_performance_details_skeleton)
            .build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A fresh Lazy makes the next view bind its own skeleton instead of reusing one tied to
        // the destroyed view.
        skeletonScreenHolder = skeletonScreenLazy()
    }

    // Created lazily, so the injected factory is already set when onViewCreated first reads it.
    private val viewModel: ProfitLossViewModel by viewModels { factory }
    // Resolved in onViewCreated from the view's themed context; initChart and populateChart read
    // it and would throw if it were still unset.
    private lateinit var chartColors: ChartColors

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initChart, which reads these colors.
        chartColors = ChartColors(view.context)

        initChart()

        viewModel.status.observe(viewLifecycleOwner) { status ->
            when (status) {
                is ViewStatus.Error -> {
                    // A null localizedMessage is reported as an empty string.
                    appAnalytics.sendEvent(
                        PerformanceSummaryChartLoadFailed(
                            PerformanceChart.ProfitLoss,
                            status.e.localizedMessage.orEmpty()
                        )
                    )
                    skeletonScreen.hide()
                    showError(status)
                }
                is ViewStatus.Idle -> {
                    // Idle clears the error layout and skeleton; contentView visibility is left as
                    // the Loading or error branch set it.
                    binding.errorLayout.root.gone()
                    binding.profitLoss.visible()

                    skeletonScreen.hide()
                }
                is ViewStatus.Loading -> {
                    binding.errorLayout.root.gone()

                    // INVISIBLE keeps their space so the layout does not jump; bindData makes them
                    // visible again.
                    binding.infoView.invisible()
                    binding.lastUpdateView.invisible()
                    binding.contentView.visible()
                    binding.profitLoss.gone()

                    skeletonScreen.show()
                }
            }
        }

        viewModel.data.observe(viewLifecycleOwner) { bindData(it) }
    }

    private fun initChart() {
        binding.chartView.apply {
            renderer = PerformanceBarChartRenderer(
                binding.chartView,
                animator,
                viewPortHandler
            )
            // Only the left axis shows value labels.
            axisRight.isEnabled = false

            xAxis.apply {
                textColor = chartColors.textSecondary
                axisLineColor = chartColors.dividerLight
                position = XAxis.XAxisPosition.BOTTOM
                setDrawAxisLine(true)
                setDrawGridLines(false)
            }

            axisLeft.apply {
                isEnabled = true
                setDrawAxisLine(false)
                gridLineWidth = 1f
                labelCount = 6
                axisLineWidth = 2f
                spaceMin = 0f
                textColor = chartColors.textSecondary
                gridColor = chartColors.dividerLight
                position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
                setCenterAxisLabels(false)
                // Zero gets a bare "0" label; every other gridline value goes through
                // toMoneyFormat.
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return if (value == 0f) {
                            "0"
                        } else {
                            value.toMoneyFormat()
                        }
                    }
                }
            }

            binding.chartView.showMarkerOnDragOnly()

            description = null
            // With no data text the empty chart draws nothing.
            setNoDataText(null)
            legend.isEnabled = false

            // Scaling and zoom are turned off.
            setScaleEnabled(false)
            setPinchZoom(false)
            setDoubleTapToZoomEnabled(false)

            setExtraOffsets(
                0f,
                0f,
                0f,
                0f
            )
        }
    }

    private fun bindData(dataModel: DataModel) {
        // Hidden first so the skeleton goes away even when the early return below is taken.
        skeletonScreen.hide()

        // Without net profit data the method stops here, leaving labels and chart from any earlier
        // update unchanged.
        val profitData = dataModel.aggregateIndicators.netProfit?.profitData ?: return

        val currency = dataModel.currency
        binding.lastUpdateView.visible()
        // The timestamp is formatted relative to the current time at binding.
        binding.lastUpdateView.text = getString(
            R.string.performance_view_label_last_updated,
            dataModel.profitLossStats.timestamp.toNiceDateFormat(
                requireContext(),
                Date()
            )
        )

        binding.chartTitleView.text =
            "${profitData.deltaValue.toProfitFormat()} $currency"

        // deltaRatio is a fraction, so 0.0004 gives 0.04 and shows the chip, while 0.00004 gives
        // 0.004, which is under the 0.01 threshold and hides it.
        val percent = profitData.deltaRatio * 100
        binding.directionChip.isVisible = abs(percent) >= 0.01
        binding.directionChip.setDirection(percent)
        // Listeners are replaced on every bind, so they capture the latest dataModel; this sheet
        // has an empty title and text built from the period's day count.
        binding.directionChip.setOnClickListener { view ->
            InformationBottomSheetDialogFragment
                .newInstance(
                    "",
                    getString(
                        R.string.performance_view_text_info_percent_net_profit,
                        dataModel.period.days
                    )
                )
                .show(childFragmentManager, null)
        }

        binding.profitLoss.setMain(
            R.string.performance_view_label_profit,
            "${profitData.deltaProfitValue.toProfitFormat()} $currency"
        )
        binding.profitLoss.setSecondary(
            R.string.performance_view_label_loss,
            "${profitData.deltaLossValue.toProfitFormat()} $currency"
        )

        binding.infoView.visible()
        // The explanation text differs depending on whether the stats cover closed positions only.
        binding.infoView.setOnClickListener { view ->
            InformationBottomSheetDialogFragment
                .newInstance(
                    R.string.performance_view_label_pl,
                    if (dataModel.profitLossStats.closedOnly) {
                        R.string.performance_view_text_info_closed_only
                    } else {
                        R.string.performance_view_text_info
                    }
                )
                .show(childFragmentManager, null)
        }

        populateChart(dataModel)
    }

    private fun populateChart(dataModel: DataModel) {
        val stats = dataModel.profitLossStats
        val chartView = binding.chartView

        // Each statsData item becomes one bar at x equal to its index, then the list goes through
        // applyDirection.
        val profitData = stats.statsData.mapIndexed { i: Int, periodData: ProfitLossStats.StatsData ->
            BarEntry(
                i.toFloat(),
                periodData.profitValue.toFloat()
            )
        }.applyDirection()

        val lossData = stats.statsData.mapIndexed { i: Int, periodData: ProfitLossStats.StatsData ->
            BarEntry(
                i.toFloat(),
                periodData.lossValue.toFloat()
            )
        }.applyDirection()

        // The net bar is profitValue plus lossValue per interval, e.g. 120 and -45 give 75.
        val combinedData = stats.statsData.mapIndexed { i: Int, periodData: ProfitLossStats.StatsData ->
            BarEntry(
                i.toFloat(),
                (periodData.profitValue + periodData.lossValue).toFloat()
            )
        }.applyDirection()

        chartView.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Maps a bar's x back to its statsData index: abs and rounding turn -2.0 or 1.98
                // into 2, and out-of-range values get an empty label.
                val index = abs(value).roundToInt()
                return if (index in stats.statsData.indices) {
                    dataModel.period.toAxisFormat(stats.statsData[index].timeInterval)
                } else {
                    ""
                }
            }
        }

        // Bars sit one x unit apart, so 0.3 leaves gaps between neighbouring indices.
        val chartData = BarData()
        chartData.barWidth = 0.3f

        val dataSet = BarDataSet(combinedData, null).apply {
            // Net values of zero or more use the success tint, negative ones the neutral tint.
            colors = combinedData.map { barEntry ->
                if (barEntry.y >= 0f) {
                    chartColors.successUltralight
                } else {
                    chartColors.neutralUltralight
                }
            }
            setBarBorderWidth(2.2f)
            setDrawValues(false)
            // Only the profit set can be highlighted, so it alone drives the marker; its highlight
            // alpha of 0 keeps the highlight itself invisible.
            isHighlightEnabled = false
        }
        chartData.addDataSet(dataSet)

        val dataSetProfit = BarDataSet(profitData, null).apply {
            color = chartColors.successMain
            setDrawValues(false)
            highLightAlpha = 0
        }
        chartData.addDataSet(dataSetProfit)

        val dataSetLoss = BarDataSet(lossData, null).apply {
            color = chartColors.simpleData700
            setDrawValues(false)
            isHighlightEnabled = false
        }
        chartData.addDataSet(dataSetLoss)

        // Replaces any earlier data; invalidate forces the redraw with the new sets and marker.
        chartView.data = chartData
        chartView.setDrawMarkers(true)
        // A new marker per update also resets its analytics flag.
        chartView.marker = createMarkerView(dataModel)
        chartView.invalidate()
    }

    private fun createMarkerView(dataModel: DataModel): CrossHairMarkerView {
        val context = requireContext()
        val marker = CrossHairMarkerView(context)

        // Local to this marker, so the crosshair event is sent at most once per populateChart
        // call.
        var _sendAnalytics = false

        // Inflated without a parent; the marker owns the resulting root as its content view.
        val viewBinding =
            LayoutPerformanceCrosshairPlBinding.inflate(LayoutInflater.from(marker.context))

        marker.contentView = viewBinding.root
        marker.setChartView(binding.chartView)
        // Called for each highlighted entry; an x that maps outside statsData leaves the previous
        // texts in place.
        marker.onRefreshContent = { entry ->
            if (!_sendAnalytics) {
                appAnalytics.sendEvent(PerformanceCrossEvent(PerformanceChart.ProfitLoss))
                _sendAnalytics = true
            }

            val index = abs(entry.x).roundToInt()

            if (index in dataModel.profitLossStats.statsData.indices) {
                val data = dataModel.profitLossStats.statsData[index]
                viewBinding.dateView.text = dataModel.period.toCrossHairFormat(data.timeInterval)
                viewBinding.profitView.text =
                    data.profitValue.toMoneyFormatWithCurrency(dataModel.currency)
                viewBinding.lossView.text =
                    data.lossValue.toMoneyFormatWithCurrency(dataModel.currency)
                // Same sum as the net bar in populateChart, so the marker matches the bar's
                // height.
                viewBinding.netProfitView.text =
                    (data.lossValue + data.profitValue).toMoneyFormatWithCurrency(dataModel.currency)
            }
        }

        return marker
    }

    // The retry listener is replaced on each error so it uses the latest status's refresh
    // callback.
    override fun showError(status: ViewStatus.Error) {
        binding.errorLayout.root.visible()
        binding.contentView.gone()
        binding.profitLoss.gone()
        binding.errorLayout.retryButton.setOnClickListener { view ->
            onRetryClicked(
                status,
                view
            )
        }
    }

    private fun onRetryClicked(status: ViewStatus.Error, view: View) {
        // A status without onRefresh makes the retry button do nothing.
        status.onRefresh?.invoke()
    }

    // Resolves theme attributes to concrete colors once per view creation, so chart setup does not
    // repeat the lookups.
    class ChartColors(context: Context) {
        @ColorInt
        val dividerLight = context.getColorFromAttr(UikitR.attr.color_other_divider_light)

        @ColorInt
        val textSecondary = context.getColorFromAttr(UikitR.attr.color_text_secondary)

        @ColorInt
        val successMain = context.getColorFromAttr(UikitR.attr.color_success_main)

        @ColorInt
        val successUltralight = context.getColorFromAttr(UikitR.attr.color_success_ultralight)

        @ColorInt
        val simpleData700 = context.getColorFromAttr(UikitR.attr.color_simple_data_700)

        @ColorInt
        val neutralUltralight = context.getColorFromAttr(UikitR.attr.color_neutral_ultralight)
    }

    companion object
}
