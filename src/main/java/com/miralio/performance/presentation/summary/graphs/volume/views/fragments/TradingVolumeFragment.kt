/*
 * Shows trading-volume performance as a summary header plus a bar chart, driven by two LiveData
 * streams from the view model. The status stream switches between the error layout, a skeleton
 * placeholder over the content, and plain content. The data stream fills the header texts, the
 * direction chip, the info dialogs, and the chart with one bar per stats entry. A crosshair marker
 * shows the period label and amount for the touched bar. onViewCreated must resolve theme colors
 * before configuring the chart, because configureChart and populateChart read them.
 */
package com.miralio.performance.presentation.summary.graphs.volume.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.miralio.core.utils.Binding
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toNiceDateFormat
import com.miralio.core.utils.toTradingVolumeFormat
import com.miralio.core.widget.mpandroidchart.applyDirection
import com.miralio.core.widget.mpandroidchart.showMarkerOnDragOnly
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.features.performance.R
import com.miralio.features.performance.impl.databinding.FragmentPerformanceTradingVolumeBinding
import com.miralio.features.performance.impl.databinding.LayoutPerformanceCrosshairTextBinding
import com.miralio.features.performance.impl.analytics.PerformanceChart
import com.miralio.features.performance.impl.analytics.PerformanceCrossEvent
import com.miralio.features.performance.impl.analytics.PerformanceSummaryChartLoadFailed
import com.miralio.features.performance.impl.domain.models.TradingVolumeStats
import com.miralio.performance.presentation.common.views.utils.setDirection
import com.miralio.performance.presentation.common.views.utils.toAxisFormat
import com.miralio.performance.presentation.common.views.utils.toCrossHairFormat
import com.miralio.performance.presentation.common.views.widgets.CrossHairMarkerView
import com.miralio.performance.presentation.common.views.widgets.PerformanceBarChartRenderer
import com.miralio.features.performance.impl.presentation.summary.graphs.volume.models.DataModel
import com.miralio.features.performance.impl.presentation.summary.graphs.volume.viewmodels.TradingVolumeViewModel
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Date
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

class TradingVolumeFragment : DaggerViewBindingFragment<FragmentPerformanceTradingVolumeBinding>(
    // Reuses the cached reflective inflater of the binding class, creating it on first use
    Binding.inflaters.getOrPut(FragmentPerformanceTradingVolumeBinding::class.java) {
        /**
         * Boolean::class.java is the primitive boolean class, which matches the generated static
         * inflate(LayoutInflater, ViewGroup, boolean) signature.
         */
        val inflateMethod = FragmentPerformanceTradingVolumeBinding::class.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )
        /**
         * The receiver is null because inflate is static, and attachToParent is always false so
         * the fragment attaches the root itself.
         */
        val inflate: (LayoutInflater, ViewGroup?) -> FragmentPerformanceTradingVolumeBinding = { layoutInflater, parent ->
            inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentPerformanceTradingVolumeBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> FragmentPerformanceTradingVolumeBinding
) {

    // Resolves the three theme colors once per view from the view's context, so the chart uses the
    // current theme's values.
    class ChartColors(context: Context) {
        val dividerColor = getColorFromAttr(context, com.miralio.android.uikit.R.attr.color_other_divider_light)
        val textColor = getColorFromAttr(context, com.miralio.android.uikit.R.attr.color_text_secondary)
        val accentColor = getColorFromAttr(context, com.miralio.android.uikit.R.attr.color_simple_data_500)
    }

    private lateinit var chartColors: ChartColors

    // Kept as a var so onDestroyView can swap in a fresh lazy, because a built skeleton stays tied
    // to one view's contentView.
    private var skeletonScreenHolder = skeletonScreenLazy()
    private val skeletonScreen: SkeletonScreen get() = skeletonScreenHolder.value

    // Built on first access from binding.contentView, so it may only be touched while a view
    // binding exists.
    private fun skeletonScreenLazy() = lazy {
        Skeleton.bind(binding.contentView).colorAttr(com.miralio.android.uikit.R.attr.color_other_skeleton)
            .load(R.layout.layout_performance_details_skeleton)
            .build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this reset, the next view would reuse a skeleton bound to the destroyed
        // contentView.
        skeletonScreenHolder = skeletonScreenLazy()
    }

    // Created lazily with the injected factory and scoped to this fragment, so it survives view
    // recreation.
    private val viewModel: TradingVolumeViewModel by viewModels { factory }

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var factory: ViewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before configureChart; reading the lateinit chartColors earlier would throw.
        chartColors = ChartColors(view.context)
        configureChart()

        // Error hides the skeleton, logs the failure with the exception message (empty if none)
        // and shows the error layout. Loading hides info and last-update with invisible so their
        // space is kept. Idle only clears the error and skeleton and leaves contentView visibility
        // unchanged.
        viewModel.status.observe(viewLifecycleOwner) { status ->
            when (status) {
                is ViewStatus.Error -> {
                    skeletonScreen.hide()
                    appAnalytics.sendEvent(PerformanceSummaryChartLoadFailed(PerformanceChart.TradingVolume, status.e.localizedMessage.orEmpty()))
                    showError(status)
                }
                is ViewStatus.Loading -> {
                    binding.errorLayout.root.gone()
                    binding.infoView.invisible()
                    binding.lastUpdateView.invisible()

                    binding.contentView.visible()
                    skeletonScreen.show()
                }
                is ViewStatus.Idle -> {
                    binding.errorLayout.root.gone()
                    skeletonScreen.hide()
                }
            }
        }

        // Each emission rebinds the whole summary and rebuilds the chart data and marker.
        viewModel.data.observe(viewLifecycleOwner) {
            bindSummary(it)
        }
    }

    private fun configureChart() = with(binding.chartView) {
        // Replaces the default bar renderer with the project's renderer, using the chart's own
        // animator and viewport.
        renderer = PerformanceBarChartRenderer(binding.chartView, binding.chartView.animator, binding.chartView.viewPortHandler)

        setExtraOffsets(0f, 0f, 0f, 0f)

        setPinchZoom(false)
        setScaleEnabled(false)

        description = null
        setNoDataText(null)
        showMarkerOnDragOnly()
        legend.isEnabled = false

        axisLeft.isEnabled = false

        with(xAxis) {
            textColor = chartColors.textColor
            axisLineColor = chartColors.dividerColor
            position = XAxis.XAxisPosition.BOTTOM
            setDrawAxisLine(true)
            setDrawGridLines(false)
        }

        axisRight.isEnabled = false
        axisLeft.apply {
            isEnabled = true
            labelCount = 6
            setDrawAxisLine(false)
            gridLineWidth = 1f
            textColor = chartColors.textColor
            gridLineWidth = 1f
            gridColor = chartColors.dividerColor
            // Leaves no padding below the lowest value on the Y axis.
            spaceMin = 0f
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            setCenterAxisLabels(false)

            // Y labels use the trading-volume number format instead of the raw float.
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float) = value.toTradingVolumeFormat()
            }
        }
    }

    // A new marker is built for every data binding, so its once-only analytics flag resets with
    // each new data set.
    private fun createMarkerView(dataModel: DataModel): CrossHairMarkerView {
        val crosshairMarker = CrossHairMarkerView(requireContext())
        // Captured by the refresh lambda, so the cross event is sent only on the first refresh of
        // this marker.
        var crossEventSent = false
        val crosshairBinding = LayoutPerformanceCrosshairTextBinding.inflate(LayoutInflater.from(crosshairMarker.context))
        crosshairMarker.setChartView(binding.chartView)
        crosshairMarker.contentView = crosshairBinding.root
        crosshairMarker.onRefreshContent = { e ->
            if (!crossEventSent) {
                appAnalytics.sendEvent(PerformanceCrossEvent(PerformanceChart.TradingVolume))
                crossEventSent = true
            }
            val index = e.x.absoluteValue.roundToInt()
            if (index in dataModel.tvStats.statsData.indices) {
                val interval = dataModel.tvStats.statsData[index].timeInterval
                // The marker shows two lines: the period-formatted interval, then the bar's y
                // value as money in the data model's currency.
                crosshairBinding.valueView.text = "${dataModel.period.toCrossHairFormat(interval)}\n" +
                    e.y.toMoneyFormatWithCurrency(dataModel.currency)
            }
        }

        return crosshairMarker
    }

    private fun bindSummary(dataModel: DataModel) {
        // The skeleton is hidden even when volume data is null. In that case the info views stay
        // invisible from Loading and the chart is not filled.
        skeletonScreen.hide()
        dataModel.aggregateIndicators.tradingVolume?.volumeData?.let { volumeData ->
            binding.infoView.visible()
            binding.lastUpdateView.visible()
            binding.lastUpdateView.text = getString(R.string.performance_view_label_last_updated, dataModel.tvStats.timestamp.toNiceDateFormat(requireContext(), Date()))
            binding.chartTitleView.text = volumeData.deltaValue.toMoneyFormatWithCurrency(dataModel.currency)

            // Converts the ratio to percent. A ratio of 0.002 gives 0.2 and shows the chip, while
            // 0.00004 gives 0.004 and hides it. The direction is still set while the chip is
            // hidden.
            val deltaRatio = volumeData.deltaRatio * 100
            binding.directionChip.isVisible = deltaRatio.absoluteValue >= 0.01
            binding.directionChip.setDirection(deltaRatio)
            binding.lifetime.setMain(R.string.performance_view_label_lifetime, volumeData.currentValue.toMoneyFormatWithCurrency(dataModel.currency))
            binding.lifetime.hideSecondary()

            // Picks the closed-only explanation when the stats cover closed items only. Listeners
            // are replaced on every bind, so they always use the latest data model.
            binding.infoView.setOnClickListener {
                InformationBottomSheetDialogFragment.newInstance(
                    R.string.performance_view_label_trading_volume,
                    if (dataModel.tvStats.closedOnly) R.string.performance_view_text_info_closed_only else R.string.performance_view_text_info
                ).show(childFragmentManager, null)
            }

            binding.directionChip.setOnClickListener {
                // The dialog has an empty title, and its text is filled with the period's day
                // count.
                InformationBottomSheetDialogFragment.newInstance(
                    "",
                    getString(R.string.performance_view_text_info_percent_trading_volume, dataModel.period.days)
                ).show(childFragmentManager, null)
            }

            populateChart(dataModel)
        }
    }

    private fun populateChart(dataModel: DataModel) {
        dataModel.tvStats.let { stats ->
            with(binding.chartView) {

                // One entry per stats item, with x as the list index and y as its value, so the
                // axis and marker formatters can map x back to statsData.
                val deviations = stats.statsData.mapIndexed { index: Int, data: TradingVolumeStats.StatsData -> BarEntry(index.toFloat(), data.value.toFloat()) }.applyDirection()

                // X labels exist only for positions that round to a valid index. Any other
                // position, such as -1 or one past the last bar, gets an empty label.
                val formatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        val index = value.absoluteValue.roundToInt()
                        if (index in stats.statsData.indices) {
                            val interval = stats.statsData[index].timeInterval
                            return dataModel.period.toAxisFormat(interval)
                        }
                        return ""
                    }
                }
                xAxis.valueFormatter = formatter

                val barData = BarData()

                // Bars are one x unit apart, so a width of 0.3 leaves visible gaps between them.
                barData.barWidth = 0.3f
                val dataSet = BarDataSet(deviations, null).apply {
                    color = chartColors.accentColor
                    setDrawValues(false)
                    // Highlight alpha is on the 0–255 scale, so 20 gives a faint overlay on the
                    // touched bar.
                    highLightAlpha = 20
                }

                barData.addDataSet(dataSet)
                this.data = barData

                setDrawMarkers(true)
                // Replaces any earlier marker so the crosshair reads the current data model's
                // stats.
                marker = createMarkerView(dataModel)

                // Forces a redraw with the new data, formatter and marker.
                invalidate()
            }
        }
    }

    override fun showError(error: ViewStatus.Error) {
        // Hides contentView entirely; the Loading branch is what makes it visible again.
        binding.errorLayout.root.visible()
        binding.contentView.gone()
        // The retry listener is replaced on each error and does nothing when the error carries no
        // refresh action.
        binding.errorLayout.retryButton.setOnClickListener {
            error.onRefresh?.invoke()
        }
    }

    companion object
}
