/*
 * Shows the equity tab of a performance screen: a headline equity value with its percentage
 * change, a last-updated label and a two-series line chart with a crosshair marker. onViewCreated
 * configures the chart once, then sends the view model's load state to handleState, which switches
 * between skeleton, error and content. It sends the view model's data to bindData, which fills the
 * labels and rebuilds the chart data and marker. Chart x values are whole hours since the epoch:
 * dateToChartX produces them, and chartXToDate turns them back into dates for axis labels and the
 * marker.
 */
package com.miralio.android.pa.presentation.performance.equity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.PerformanceCross
import com.miralio.android.pa.analytics.PerformanceLoadFailed
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.android.pa.presentation.performance.CrossHairMarkerView
import com.github.mikephil.charting.data.Entry
import java.util.Date
import javax.inject.Inject
import app.error4.CalendarLoadState
import app.error4.CalendarLoadSuccess
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import unnamed.Analytics
import unnamed.EquityDataModel
import unnamed.EquityMarkerBinding
import unnamed.EquityViewModel
import unnamed.FragmentEquityBinding
import unnamed.PerformanceTab
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.applyCommonSettings
import unnamed.bj3
import unnamed.ct3
import unnamed.ds3
import unnamed.es3
import unnamed.formatAmount
import unnamed.formatAxisDate
import unnamed.formatMarkerDate
import unnamed.formatPercentChange
import unnamed.formatTimeAgo
import unnamed.hide
import unnamed.invisible
import unnamed.qs3
import unnamed.r9
import unnamed.rs3
import unnamed.show
import unnamed.showMessageDialog
import unnamed.zi3

class EquityFragment : DaggerViewBindingFragment<FragmentEquityBinding>() {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * The view model is created through the injected factory, so factory must be injected before
     * this property is first read.
     */
    private val viewModel: EquityViewModel by viewModels { factory }

    /**
     * The skeleton is built lazily over binding.contentView, so it is tied to one view instance.
     */
    private var skeletonHolder = skeletonLazy()
    private val skeleton: bj3 get() = skeletonHolder.value

    private fun skeletonLazy() = lazy {
        zi3.b(binding.contentView)
            .h(R.color.white)
            .i(R.layout.skeleton_news_details)
            .g()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A fresh lazy holder is installed so the next view gets a skeleton built over its own
        // binding instead of the destroyed one.
        skeletonHolder = skeletonLazy()
    }

    /**
     * Each colour is resolved on first use through requireContext, so it must first be read while
     * the fragment is attached. The resolved colour is then kept for the fragment's whole life,
     * across view recreation.
     */
    private val labelColor: Int by lazy {
        r9.d(requireContext(), R.color.c_monochrome_95)
    }

    private val greyColor: Int by lazy {
        r9.d(requireContext(), R.color.grey_758091)
    }

    private val gridColor: Int by lazy {
        r9.d(requireContext(), R.color.c_monochrome_30)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEquityBinding {
        return FragmentEquityBinding.inflate(inflater, container, false)
    }

    private fun setupChart() {
        val chart = binding.chart

        with(chart) {
            setExtraOffsets(0F, 0F, 0F, 0F)

            axisRight.g(false)

            // The left axis takes the grey and label colours resolved above.
            with(axisLeft) {
                I(false)
                M(1F)
                g(true)
                N(6)
                h(greyColor)
                L(labelColor)
                P(0F)
                g0(es3.b.OUTSIDE_CHART)
                H(false)
            }

            with(xAxis) {
                h(greyColor)
                E(this@EquityFragment.labelColor)
                I(true)
                U(ds3.a.BOTTOM)
                J(false)
            }

            // Disable description text
            description = null

            // With no data text set, an empty chart shows nothing while the skeleton covers
            // loading.
            setNoDataText(null)

            // Disable Legend
            legend.g(false)

            // Disable touch gestures
            setScaleEnabled(false)
            setPinchZoom(false)

            applyCommonSettings()
        }
    }

    private fun chartXToDate(value: Float): Date {
        // Hours are multiplied by 3,600,000 to give epoch milliseconds for Date. For example, 1.5
        // becomes 5,400,000 ms.
        val seconds = (value.toDouble() * 1000 * 60 * 60).toLong()
        return Date(seconds)
    }

    // Chart x values are whole hours since the epoch
    private fun dateToChartX(value: Date): Float {
        // Integer division truncates each step, so 5,400,000 ms becomes 5400 s, then 90 min, then
        // 1 hour. Minutes are lost on a round trip through chartXToDate.
        val seconds = value.time / 1000
        val minutes = seconds / 60
        val hours = minutes / 60

        return hours.toFloat()
    }

    @SuppressLint("SetTextI18n")
    private fun createMarkerView(data: EquityDataModel): CrossHairMarkerView {
        val view = CrossHairMarkerView(requireContext())
        val markerViewBinding = EquityMarkerBinding.inflate(LayoutInflater.from(view.context))

        view.setChartView(binding.chart)
        view.setContentView(markerViewBinding.root)

        // The flag is captured by the refresh callback, so the cross analytics event fires once
        // per marker view. A new marker is made on every bind, so it can fire again after new data
        // arrives.
        var isCrossTracked = false
        view.setOnRefreshContent { entry ->
            if (!isCrossTracked) {
                Analytics.track(PerformanceCross(PerformanceTab.Equity))
                isCrossTracked = true
            }

            val date = chartXToDate(entry.f())
            // The text shows the period-formatted date on one line and the currency-formatted
            // amount on the next.
            markerViewBinding.textView.text =
                "${formatMarkerDate(data.period, date)}" +
                    "\n${formatAmount(entry.c(), data.currency)}"
        }

        return view
    }

    private fun setupChartData(data: EquityDataModel) {
        val bestSeriesData = data.equityStats
        val equitySeriesData = data.rangeStats

        val chart = binding.chart

        // Entries with a null value are plotted at 0 rather than skipped, so the line drops to
        // zero at those points.
        val equityEntries = bestSeriesData.map {
            Entry(
                dateToChartX(it.timestamp),
                it.value?.toFloat() ?: 0f
            )
        }
        val bestEntries = equitySeriesData.map {
            Entry(
                dateToChartX(it.timestamp),
                it.value?.toFloat() ?: 0f
            )
        }

        // The axis formatter maps each x back through chartXToDate, so labels follow the same hour
        // scale as the entries.
        chart.xAxis.Q(object : ct3() {
            override fun f(value: Float): String {
                val date = chartXToDate(value)
                return formatAxisDate(data.period, date)
            }
        })

        // series1 is built from rangeStats, and series2 from equityStats.
        val series1 = rs3(bestEntries, "")

        series1.U0(false)
        series1.e1(false)
        series1.S0(Color.TRANSPARENT)

        val series2 = rs3(equityEntries, "")

        series2.f1(rs3.a.HORIZONTAL_BEZIER)
        series2.d1(1F)
        series2.U0(false)
        series2.e1(false)
        series2.S0(gridColor)
        series2.V0(false)
        series2.c1(2F)

        chart.data = qs3(series1, series2)
        chart.setDrawMarkers(true)
        // The marker is replaced on each bind so its text uses the current period and currency.
        chart.marker = createMarkerView(data)
        chart.invalidate()
    }

    private fun handleState(state: CalendarLoadState) {
        when (state) {
            is ProfitLossResultLoading -> {
                binding.errorLayout.root.hide()
                binding.infoView.invisible()
                binding.lastUpdateView.invisible()
                binding.contentView.show()

                skeleton.show()
            }

            is CalendarLoadSuccess -> {
                binding.errorLayout.root.hide()

                skeleton.hide()
            }

            is ErrorWithAction -> {
                skeleton.hide()

                // A missing error message is sent to analytics as an empty string.
                Analytics.track(
                    PerformanceLoadFailed(
                        PerformanceTab.Equity,
                        state.e.localizedMessage.orEmpty()
                    )
                )

                showError(state)
            }

            else -> Unit
        }
    }

    private fun handleData(viewData: EquityDataModel) {
        bindData(viewData)
    }

    @SuppressLint("SetTextI18n")
    private fun bindData(data: EquityDataModel) {
        // The skeleton is hidden here as well, because data is handled separately from state and
        // may be bound without a success state.
        skeleton.hide()

        val currentIndicators = data.currentIndicators
        val datamartIndicators = data.datamartIndicators

        binding.infoView.show()
        binding.lastUpdateView.show()
        binding.lastUpdateView.text =
            getString(
                R.string.performance_view_label_last_updated,
                data.lastUpdate
                    .formatTimeAgo(requireContext(), Date())
            )
        binding.equityValue.text = formatAmount(currentIndicators.equity.currentValue, data.currency)
        // The direction label is hidden only when the change is exactly 0.0.
        binding.directionView.isGone = datamartIndicators.equity.deltaPercent == 0.0
        // The delta is a fraction scaled to percent, so 0.0235 becomes 2.35 before formatting.
        binding.directionView.text = (datamartIndicators.equity.deltaPercent * 100)
            .formatPercentChange(requireContext())
        binding.infoView.setOnClickListener(::showInfoDialog)

        setupChartData(data)
    }

    private fun showError(state: ErrorWithAction) {
        binding.errorLayout.root.show()
        binding.contentView.hide()
        // The retry listener captures this error state and is replaced each time a new error is
        // shown.
        binding.errorLayout.retryButton.setOnClickListener {
            onRetryClick(state)
        }
    }

    private fun onRetryClick(state: ErrorWithAction) {
        // If the error carries no retry callback, tapping retry does nothing.
        state.onRetry?.invoke()
    }

    private fun showInfoDialog(view: View) {
        requireContext().showMessageDialog(
            R.string.performance_view_label_equity,
            R.string.performance_view_text_equity,
            R.string.button_ok
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The chart is configured before the observers are registered, so the first data is drawn
        // on a set-up chart.
        setupChart()

        // The handlers are registered with viewLifecycleOwner so they follow the view, not the
        // fragment, and stop when the view is destroyed.
        viewModel.state.i(viewLifecycleOwner, ::handleState)
        viewModel.data.i(viewLifecycleOwner, ::handleData)
    }
}
