/*
 * Shows a profit-and-loss summary and bar chart for one performance period, driven by two LiveData
 * streams from PerformanceViewModel. The state stream switches between the error layout, the
 * loading skeleton and content. Each data model emission fills the summary texts, the info dialogs
 * and the chart. setupChart styles the chart once per view, then renderChart rebuilds its three
 * bar data sets and a fresh crosshair marker on every bind. The skeleton is tied to the current
 * view and is rebuilt lazily after each view is destroyed.
 */
package com.miralio.performance.presentation.profit

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.performance.R
import com.miralio.performance.analytics.PerformanceCross
import com.miralio.performance.analytics.PerformanceLoadFailed
import com.miralio.performance.databinding.FragmentPerformancePlBinding
import com.miralio.performance.databinding.PerformanceMarkerBinding
import com.miralio.performance.presentation.CrossHairMarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.material.color.MaterialColors
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt
import com.miralio.core.utils.toMoneyFormat
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.getChangeIcon
import com.miralio.core.utils.toChangeColorFormat
import com.miralio.core.utils.toNiceDateFormat
import com.miralio.core.utils.toProfitFormat
import unnamed.Analytics
import unnamed.CalendarState
import unnamed.ChartUtils
import unnamed.DialogUtils
import unnamed.PerformanceBarRenderer
import unnamed.PerformanceDataModel
import unnamed.PerformanceFormatter
import unnamed.PerformanceSource
import unnamed.PerformanceViewModel
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.ViewUtils

class ProfitLossFragment : DaggerViewBindingFragment<FragmentPerformancePlBinding>({ inflater, parent ->
    FragmentPerformancePlBinding.inflate(inflater, parent, false)
}) {

    @Inject
    lateinit var factory: ViewModelFactory

    // The lazy delegate reads factory on first access, so injection must happen before
    // onViewCreated touches viewModel.
    private val viewModel by viewModels<PerformanceViewModel> { factory }

    // Colors resolve through requireContext on first read, so they may only be read while
    // attached; they then stay cached for the fragment's whole life, across view recreations.
    private val axisTextColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.neutral_600)
    }

    private val gridColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.neutral_200)
    }

    private val accentColor by lazy {
        MaterialColors.getColor(requireContext(), R.attr.colorAccent, Color.YELLOW)
    }

    private val neutralMidColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.neutral_500)
    }

    private val warningColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.warning_100)
    }

    private val neutralColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.neutral_200)
    }

    // Holder is a var so onDestroyView can swap in a new, unevaluated lazy; a plain lazy val would
    // keep the skeleton bound to the first view's contentView.
    private var skeletonHolder = skeletonLazy()
    private val skeleton: SkeletonScreen get() = skeletonHolder.value

    private fun skeletonLazy() = lazy {
        Skeleton.bind(binding.contentView).apply {
            color(R.color.white)
            load(R.layout.layout_performance_details_skeleton)
        }.build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        skeletonHolder = skeletonLazy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Axis styling must exist before the observers can deliver data and call renderChart.
        setupChart()

        // Both observers use viewLifecycleOwner, so they detach with the view and deliver the
        // latest values again when a new view is created.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Error state
                is CalendarState.LoadingState -> {
                    // Failure is reported with the error's localized message, or an empty string
                    // when it has none.
                    Analytics.track(
                        PerformanceLoadFailed(
                            PerformanceSource.ProfitLoss,
                            state.error.localizedMessage.orEmpty()
                        )
                    )

                    skeleton.hide()
                    showError(state)
                }
                is CalendarState.Content -> {
                    ViewUtils.hide(binding.errorLayout.root)
                    ViewUtils.gone(binding.infoView)
                    ViewUtils.gone(binding.lastUpdateView)
                    ViewUtils.show(binding.contentView)

                    // Content state shows the skeleton over contentView; bindData hides it again
                    // once a data model arrives.
                    skeleton.show()
                }
                is CalendarState.Empty -> {
                    ViewUtils.hide(binding.errorLayout.root)
                    skeleton.hide()
                }
            }
        }

        viewModel.dataModel.observe(viewLifecycleOwner) { dataModel ->
            bindData(dataModel)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindData(dataModel: PerformanceDataModel) {
        // The skeleton is hidden before the null check, so a model without a summary section ends
        // loading yet leaves the info, last update and chart untouched.
        skeleton.hide()

        val info = dataModel.summary.section?.values ?: return
        val currency = dataModel.currency

        ViewUtils.show(binding.infoView)
        ViewUtils.show(binding.lastUpdateView)
        binding.lastUpdateView.text = getString(
            R.string.performance_view_label_last_updated,
            dataModel.chart.lastUpdated.toNiceDateFormat(requireContext(), Date())
        )
        binding.totalView.text = "${info.total.toProfitFormat()} $currency"

        // percent is a fraction; 0.0523 becomes 5.23, and the direction group stays hidden below
        // 0.01, so a fraction of 0.00004 (0.004 percent) shows no direction.
        val percent = info.percent * 100
        binding.directionGroup.isVisible = abs(percent) >= 0.01

        binding.percentView.text = percent.toChangeColorFormat(requireContext())
        ViewUtils.setIcon(binding.directionInfoView, percent.getChangeIcon(requireContext()))

        binding.profitView.text = "${info.profit.toProfitFormat()} $currency"
        binding.lossView.text = "${info.loss.toProfitFormat()} $currency"

        // Listeners are reset on each bind, so the dialogs always read the latest data model.
        binding.infoView.setOnClickListener {
            DialogUtils.showInfo(
                requireContext(),
                R.string.performance_view_label_pl,
                if (dataModel.chart.closedOnly) {
                    R.string.performance_view_text_info_closed_only
                } else {
                    R.string.performance_view_text_info
                },
                R.string.button_ok
            )
        }

        binding.directionInfoView.setOnClickListener {
            DialogUtils.showMessage(
                requireContext(),
                null,
                getString(R.string.performance_view_text_info_percent_net_profit, dataModel.period.days)
            )
        }

        renderChart(dataModel)
    }

    private fun setupChart() {
        // A custom renderer replaces the default bar renderer, reusing the chart's own animator
        // and viewport handler.
        binding.chart.renderer = PerformanceBarRenderer(
            binding.chart,
            binding.chart.animator,
            binding.chart.viewPortHandler
        )

        // Only the left axis carries values.
        binding.chart.axisRight.isEnabled = false

        binding.chart.xAxis.apply {
            textColor = axisTextColor
            gridColor = this@ProfitLossFragment.gridColor
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(true)
            setDrawAxisLine(false)
        }

        binding.chart.axisLeft.apply {
            isEnabled = true
            setDrawGridLines(false)
            granularity = 1F
            labelCount = 6
            spaceTop = 2F
            // Zero is just the starting floor; renderChart lowers it from the loss and total
            // values.
            axisMinimum = 0f
            textColor = axisTextColor
            axisLineColor = this@ProfitLossFragment.gridColor
            labelPosition = YAxis.YAxisLabelPosition.OUTSIDE_CHART
            setDrawZeroLine(false)
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Zero prints as a bare "0"; other labels go through the money formatter.
                    return if (value == 0f) "0" else value.toMoneyFormat()
                }
            }
        }

        ChartUtils.applyStyle(binding.chart)

        // Zooming and scaling are turned off, and no description, legend or empty-data text is
        // drawn.
        binding.chart.description = null
        binding.chart.setNoDataText(null)
        binding.chart.legend.isEnabled = false
        binding.chart.setScaleEnabled(false)
        binding.chart.setPinchZoom(false)
        binding.chart.setDoubleTapToZoomEnabled(false)
        binding.chart.setExtraOffsets(0f, 0f, 0f, 0f)
    }

    private fun renderChart(data: PerformanceDataModel) {
        // Entry x holds the index of the chart item
        fun formatXAxes(x: Float): String {
            // x holds the item index; rounding maps 2.4 to index 2, and abs folds a slightly
            // negative -0.4 to 0. Indices past the last item yield an empty label.
            val idx = abs(x).roundToInt()
            return if (idx < 0 || idx >= data.chart.items.size) {
                ""
            } else {
                val item = data.chart.items[idx]
                PerformanceFormatter.formatAxisDate(data.period, item.date)
            }
        }

        val chart = data.chart
        val chartView = binding.chart

        // All three sets use the same x index for each item, so the profit, loss and total of one
        // item share one position.
        val barProfitEntries = ChartUtils.sortEntries(chart.items.mapIndexed { index, item ->
            BarEntry(index.toFloat(), item.profit.toFloat())
        })
        val barLossEntries = ChartUtils.sortEntries(chart.items.mapIndexed { index, item ->
            BarEntry(index.toFloat(), item.loss.toFloat())
        })
        val barTotalEntries = ChartUtils.sortEntries(chart.items.mapIndexed { index, item ->
            BarEntry(index.toFloat(), (item.profit + item.loss).toFloat())
        })
        // The floor is the lowest of zero, every loss and every total, so with losses down to -120
        // and totals down to -30 the axis starts at -120; profit values are not considered.
        chartView.axisLeft.axisMinimum = minOf(0f, barLossEntries.minOfOrNull { it.y } ?: 0f, barTotalEntries.minOfOrNull { it.y } ?: 0f)

        chartView.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return formatXAxes(value)
            }
        }

        val barTotal = BarDataSet(barTotalEntries, null).apply {
            // Each total bar is colored by its sign: profit 50 with loss -80 gives -30 and the
            // neutral color, while a total of 0 counts as non-negative and gets the warning color.
            colors = barTotalEntries.map { entry ->
                if (entry.y >= 0) warningColor else neutralColor
            }
            barBorderWidth = 2.2F
            setDrawValues(false)
            highLightAlpha = 20
        }

        val barProfit = BarDataSet(barProfitEntries, null).apply {
            color = accentColor
            setDrawValues(false)
        }

        val barLoss = BarDataSet(barLossEntries, null).apply {
            color = neutralMidColor
            setDrawValues(false)
        }

        // Data sets are added as total, profit, loss, which fixes their index order within
        // BarData.
        val barsData = BarData().apply {
            barWidth = 0.3F

            addDataSet(barTotal)
            addDataSet(barProfit)
            addDataSet(barLoss)
        }

        chartView.data = barsData
        chartView.setDrawMarkers(true)
        // A new marker on each render keeps it bound to the current data model and resets its
        // one-time analytics flag.
        chartView.marker = createMarker(data)
        chartView.invalidate()
    }

    private fun createMarker(dataModel: PerformanceDataModel): CrossHairMarkerView {
        // Captured by the refresh lambda, so the crosshair event is tracked once per marker, not
        // once per highlight.
        var tracked = false
        val marker = CrossHairMarkerView(requireContext())

        val markerBinding = PerformanceMarkerBinding.inflate(LayoutInflater.from(marker.context))
        marker.contentView = markerBinding.root
        marker.chartView = binding.chart

        marker.onRefreshContent = { e ->
            if (!tracked) {
                Analytics.track(
                    PerformanceCross(PerformanceSource.ProfitLoss)
                )
                tracked = true
            }

            // Entry x holds the index of the chart item
            val idx = abs(e.x).roundToInt()
            if (idx in dataModel.chart.items.indices) {
                // When the index is out of range, the marker keeps whatever texts it showed
                // before.
                val item = dataModel.chart.items[idx]

                markerBinding.dateView.text = PerformanceFormatter.formatTooltipDate(dataModel.period, item.date)
                markerBinding.profitView.text = item.profit.toMoneyFormatWithCurrency(dataModel.currency)
                markerBinding.lossView.text = item.loss.toMoneyFormatWithCurrency(dataModel.currency)
                // Total is the sum of loss and profit, matching the y value of the total bar.
                markerBinding.totalView.text = (item.loss + item.profit).toMoneyFormatWithCurrency(dataModel.currency)
            }
        }

        return marker
    }

    // Puts the error layout in place of the content.
    private fun showError(state: CalendarState.LoadingState) {
        ViewUtils.show(binding.errorLayout.root)
        ViewUtils.hide(binding.contentView)

        // The listener captures this state; retry is optional, so a tap does nothing when it is
        // null.
        binding.errorLayout.retryButton.setOnClickListener {
            state.retry?.invoke()
        }
    }
}
