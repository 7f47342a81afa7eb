/*
 * Displays a profit-and-loss bar chart with summary figures, switching between a loading skeleton,
 * an error layout and the content. onViewCreated configures the chart once and then observes two
 * view-model streams. viewState drives which layout and skeleton are visible, and each dataModel
 * fills the text views and rebuilds the chart. Bars, the x-axis labels and the crosshair marker
 * all use the position in statsData as the x value, so each one maps back to the same period. The
 * skeleton is created lazily over contentView and is replaced after the view is destroyed.
 */
package com.miralio.android.pa.presentation.performance.profit

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.PerformanceCross
import com.miralio.android.pa.analytics.PerformanceLoadFailed
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.android.pa.presentation.performance.CrossHairMarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt
import app.error4.CalendarLoadSuccess
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import unnamed.Analytics
import unnamed.ChartStyle
import unnamed.DateFormats
import unnamed.FormatUtils
import com.miralio.core.utils.toMoneyFormat
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toNiceDateFormat
import unnamed.FragmentProfitLossBinding
import unnamed.InfoDialog
import unnamed.PerformanceSection
import unnamed.ProfitLossBarRenderer
import unnamed.ProfitLossDataModel
import unnamed.ProfitLossMarkerBinding
import unnamed.ProfitLossViewModel
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.gone
import unnamed.hide
import unnamed.show

class ProfitLossFragment : DaggerViewBindingFragment<FragmentProfitLossBinding>() {

    @Inject lateinit var factory: ViewModelFactory
    /**
     * Built through the injected factory, so the factory has to be injected before viewModel is
     * first read; the first read happens in onViewCreated.
     */
    private val viewModel: ProfitLossViewModel by viewModels { factory }

    /**
     * The colors are lazy because requireContext only works once the fragment is attached; each
     * one is resolved on first use in setupChart or drawChart.
     */
    private val gridColor by lazy { ContextCompat.getColor(requireContext(), R.color.c_monochrome_95) }
    private val textColor by lazy { ContextCompat.getColor(requireContext(), R.color.grey_758091) }
    private val profitColor by lazy { ContextCompat.getColor(requireContext(), R.color.c_corporate) }
    private val lossColor by lazy { ContextCompat.getColor(requireContext(), R.color.c_monochrome_75) }
    private val positiveColor by lazy { ContextCompat.getColor(requireContext(), R.color.yellow_fff9cc) }
    private val negativeColor by lazy { ContextCompat.getColor(requireContext(), R.color.c_monochrome_95) }

    /**
     * A var holding a Lazy, so the holder can be swapped; the skeleton is only built on first
     * access, against whatever binding.contentView is at that time.
     */
    private var skeletonHolder = skeletonLazy()
    private val skeleton get() = skeletonHolder.value

    private fun skeletonLazy() = lazy {
        Skeleton
            .bind(binding.contentView)
            .color(R.color.white)
            .load(R.layout.skeleton_news_details)
            .build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Swaps in an unevaluated lazy so the next view gets a skeleton bound to its own
        // contentView instead of the destroyed one.
        skeletonHolder = skeletonLazy()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfitLossBinding =
        FragmentProfitLossBinding.inflate(inflater, container, false)

    /**
     * markerShown is captured per marker instance, and drawChart creates a new marker for every
     * data model, so the tracking flag starts over on each bind.
     */
    private fun createMarkerView(dataModel: ProfitLossDataModel): CrossHairMarkerView {
        val markerView = CrossHairMarkerView(requireContext())
        var markerShown = false
        ProfitLossMarkerBinding.inflate(LayoutInflater.from(markerView.context)).apply {
            markerView.contentView = root
            markerView.chartView = binding.chart
            markerView.onRefreshContent = { entry ->
                // The crosshair interaction is reported only once per marker
                if (!markerShown) {
                    Analytics.track(PerformanceCross(PerformanceSection.ProfitLoss))
                    markerShown = true
                }
                val index = entry.x.roundToInt()
                if (index in dataModel.stats.statsData.indices) {
                    // entry.x is the list position set in drawChart, so x = 2.0 rounds to index 2
                    // and reads statsData[2]; an x outside the list leaves the previous text in
                    // place.
                    val data = dataModel.stats.statsData[index]
                    dateView.text = DateFormats.formatFullDate(dataModel.timeZone, data.timeInterval)
                    profitView.text = data.profitValue.toMoneyFormatWithCurrency(dataModel.currency)
                    lossView.text = data.lossValue.toMoneyFormatWithCurrency(dataModel.currency)
                    // Uses the same profit-plus-loss sum that drawChart uses for the total bar, so
                    // the marker matches the highlighted bar.
                    totalView.text = (data.lossValue + data.profitValue).toMoneyFormatWithCurrency(dataModel.currency)
                }
            }
        }

        return markerView
    }

    /**
     * Runs once per view, before any data arrives; per-data settings such as the x-axis label
     * formatter are set later in drawChart.
     */
    @Suppress("MagicNumber")
    private fun setupChart() {
        with(binding.chart) {
            // The custom renderer gets the chart's own animator and viewport handler, which
            // replaces the default bar drawing.
            renderer = ProfitLossBarRenderer(binding.chart, animator, viewPortHandler)
            axisRight.isEnabled = false
            xAxis.apply {
                textColor = this@ProfitLossFragment.textColor
                axisLineColor = this@ProfitLossFragment.gridColor
                position = XAxis.XAxisPosition.BOTTOM
                I(true)
                J(false)
            }
            axisLeft.apply {
                isEnabled = true
                I(false)
                gridLineWidth = 1f
                labelCount = 6
                axisLineWidth = 2f
                P(0f)
                textColor = this@ProfitLossFragment.textColor
                gridColor = this@ProfitLossFragment.gridColor
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                H(false)
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // An exact zero is labelled "0"; every other tick goes through
                        // formatAxisAmount.
                        return if (value == 0f) "0" else FormatUtils.formatAxisAmount(value)
                    }
                }
            }
            ChartStyle.applyDefaults(this)
            description = null
            // Leaves the chart blank rather than showing a placeholder while no data is set, for
            // example while the skeleton is showing.
            setNoDataText(null)
            legend.isEnabled = false
            setScaleEnabled(false)
            setPinchZoom(false)
            setDoubleTapToZoomEnabled(false)
            setExtraOffsets(0f, 0f, 0f, 0f)
        }
    }

    /**
     * Hides the skeleton first, so even when netProfit is missing the loading overlay goes away.
     */
    @SuppressLint("SetTextI18n")
    private fun bindData(dataModel: ProfitLossDataModel) {
        with(binding) {
            skeleton.hide()
            val netProfit = dataModel.indicators.netProfit?.data
            // With no netProfit data the function stops here, so infoView and lastUpdateView stay
            // gone (as the loading state left them) and the chart keeps whatever it last showed.
            netProfit ?: return
            val currency = dataModel.currency
            infoView.show()
            lastUpdateView.show()
            lastUpdateView.text = getString(
                R.string.performance_view_label_last_updated,
                dataModel.stats.timestamp.toNiceDateFormat(requireContext(), Date())
            )
            deltaValueView.text = "${netProfit.deltaValue.toMoneyFormat()} $currency"
            directionView.apply {
                // Hidden only when the ratio is exactly 0.0; otherwise the ratio is scaled to
                // percent, e.g. 0.025 becomes 2.5.
                visibility = if (netProfit.deltaRatio == 0.0) View.GONE else View.VISIBLE
                text = FormatUtils.formatPercent(netProfit.deltaRatio * 100f, requireContext())
            }
            deltaProfitView.text = "${netProfit.deltaProfitValue.toMoneyFormat()} $currency"
            deltaLossView.text = "${netProfit.deltaLossValue.toMoneyFormat()} $currency"
            infoView.setOnClickListener {
                InfoDialog.show(
                    requireContext(),
                    R.string.performance_view_label_pl,
                    if (dataModel.stats.closedOnly) {
                        R.string.performance_view_text_info_closed_only
                    } else {
                        R.string.performance_view_text_info
                    },
                    R.string.button_ok
                )
            }
            drawChart(dataModel)
        }
    }

    private fun drawChart(dataModel: ProfitLossDataModel) {
        val stats = dataModel.stats
        val chart = binding.chart

        // All three lists use x = index, so profit, loss and total bars for the same period share
        // one x position.
        val profitEntries = stats.statsData.mapIndexed { index, statsData ->
            BarEntry(index.toFloat(), statsData.profitValue.toFloat())
        }
        val lossEntries = stats.statsData.mapIndexed { index, statsData ->
            BarEntry(index.toFloat(), statsData.lossValue.toFloat())
        }
        val totalEntries = stats.statsData.mapIndexed { index, statsData ->
            BarEntry(index.toFloat(), (statsData.profitValue + statsData.lossValue).toFloat())
        }

        // Replaced on every draw so that it captures this data model's stats; x values outside the
        // list, such as -1, get an empty label.
        chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.roundToInt()
                return when {
                    index in stats.statsData.indices -> {
                        DateFormats.formatShortDate(dataModel.timeZone, stats.statsData[index].timeInterval)
                    }
                    else -> {
                        ""
                    }
                }
            }
        }

        // The total set is added first, then profit, then loss; that is the order of the data sets
        // in BarData.
        val barData = BarData().apply {
            barWidth = 0.3f
            addDataSet(
                BarDataSet(totalEntries, null).apply {
                    // The color is picked per bar from its total: y = -30 gets negativeColor,
                    // while 0 or more gets positiveColor.
                    colors = totalEntries.map { entry ->
                        if (entry.y >= 0) {
                            positiveColor
                        } else {
                            negativeColor
                        }
                    }
                    barBorderWidth = 2.2f
                    setDrawValues(false)
                    highLightAlpha = 20
                }
            )
            addDataSet(
                BarDataSet(profitEntries, null).apply {
                    color = profitColor
                    setDrawValues(false)
                }
            )
            addDataSet(
                BarDataSet(lossEntries, null).apply {
                    color = lossColor
                    setDrawValues(false)
                }
            )
        }

        with(chart) {
            data = barData
            setDrawMarkers(true)
            // A new marker on each draw binds the marker to the current dataModel's list;
            // invalidate then redraws with the new data.
            marker = createMarkerView(dataModel)
            invalidate()
        }
    }

    /**
     * Hides contentView and shows the error layout; retry calls onRetry only when it is non-null
     * and otherwise does nothing.
     */
    private fun showErrorState(emptyState: ErrorWithAction) = with(binding) {
        errorLayout.root.show()
        contentView.hide()
        errorLayout.retryButton.setOnClickListener { emptyState.onRetry?.invoke() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChart()
        // Loading clears the error and summary views and shows the skeleton over contentView; an
        // error hides the skeleton before swapping to the error layout; CalendarLoadSuccess only
        // clears the error and skeleton, because the content itself comes from the dataModel
        // observer.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ErrorWithAction -> {
                    // A null localizedMessage is sent as an empty string through orEmpty.
                    Analytics.track(
                        PerformanceLoadFailed(
                            PerformanceSection.ProfitLoss,
                            viewState.e.localizedMessage.orEmpty()
                        )
                    )
                    skeleton.hide()
                    showErrorState(viewState)
                }
                is ProfitLossResultLoading -> {
                    binding.errorLayout.root.hide()
                    binding.infoView.gone()
                    binding.lastUpdateView.gone()
                    binding.contentView.show()
                    skeleton.show()
                }
                is CalendarLoadSuccess -> {
                    binding.errorLayout.root.hide()
                    skeleton.hide()
                }
            }
        }
        // Each emission rebinds all text and redraws the chart from scratch.
        viewModel.dataModel.observe(viewLifecycleOwner) { dataModel -> bindData(dataModel) }
    }
}
