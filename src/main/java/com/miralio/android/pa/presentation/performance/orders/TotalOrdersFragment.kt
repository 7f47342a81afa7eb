/*
 * Shows total-orders performance as headline counts with deltas and a bar chart that places, for
 * each period, a total bar between an unprofitable bar and a profitable bar. onViewCreated
 * configures the chart once, then observes two view-model streams. Load states switch between the
 * skeleton, the error layout and the content. Data models go to bindData, which fills the text
 * views and rebuilds the chart data, the x-axis formatter and the marker. The x-axis formatter and
 * the marker both find a period by rounding a chart x value to an index into statsData.
 */
package com.miralio.android.pa.presentation.performance.orders

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.PerformanceCross
import com.miralio.android.pa.analytics.PerformanceLoadFailed
import com.miralio.android.pa.domain.model.performance.TimePeriod
import com.miralio.android.pa.domain.model.performance.TotalOrdersStats
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.android.pa.presentation.performance.CrossHairMarkerView
import com.github.mikephil.charting.data.BarEntry
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt
import unnamed.AxisValueFormatter
import unnamed.BarData
import unnamed.BarDataSet
import app.error4.CalendarLoadState
import app.error4.CalendarLoadSuccess
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import unnamed.ChartUtils
import unnamed.DialogUtils
import unnamed.Analytics
import unnamed.MarkerViewBinding
import unnamed.PerformanceSection
import com.miralio.core.widget.skeleton.Skeleton
import unnamed.TimePeriodFormatter
import unnamed.TotalOrdersBinding
import unnamed.TotalOrdersDataModel
import unnamed.TotalOrdersViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.XAxis
import unnamed.YAxis
import unnamed.format
import unnamed.hide
import unnamed.invisible
import unnamed.show
import unnamed.ti3
import unnamed.toRelativeDataFormat

class TotalOrdersFragment : DaggerViewBindingFragment<TotalOrdersBinding>() {

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: TotalOrdersViewModel by viewModels { factory }
    /**
     * Each color is resolved on first read through requireContext, so it must first be read while
     * attached; setupChart, run from onViewCreated, is the first reader of the axis colors.
     */
    private val labelColor: Int by lazy { ContextCompat.getColor(requireContext(), com.miralio.android.pa.R.color.grey_758091) }
    private val axisTextColor: Int by lazy { ContextCompat.getColor(requireContext(), com.miralio.android.pa.R.color.c_monochrome_95) }
    private val profitableColor: Int by lazy { ContextCompat.getColor(requireContext(), com.miralio.android.pa.R.color.c_corporate) }
    private val unprofitableColor: Int by lazy { ContextCompat.getColor(requireContext(), com.miralio.android.pa.R.color.c_monochrome_75) }
    private val totalColor: Int by lazy { ContextCompat.getColor(requireContext(), com.miralio.android.pa.R.color.c_monochrome_95) }
    /**
     * Holds the Lazy itself rather than using a delegate, so onDestroyView can swap in a fresh,
     * unbuilt one.
     */
    private var skeletonHolder = skeletonLazy()
    private val skeleton get() = skeletonHolder.value

    private fun skeletonLazy() = lazy {
        Skeleton.bind(binding.contentView).apply {
            color(R.color.white)
            load(R.layout.skeleton_news_details)
        }.build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The old skeleton was built against the destroyed view's contentView, so a new Lazy makes
        // the next view build its own skeleton on first use.
        skeletonHolder = skeletonLazy()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TotalOrdersBinding {
        return TotalOrdersBinding.inflate(inflater, container, false)
    }

    private fun onStateChanged(state: CalendarLoadState) {
        when (state) {
            is ErrorWithAction -> {
                skeleton.hide()
                // A failure with no localized message is reported with an empty string rather than
                // null.
                Analytics.track(
                    PerformanceLoadFailed(
                        PerformanceSection.TotalOrders,
                        state.e.localizedMessage.orEmpty()
                    )
                )
                showError(state)
            }
            is ProfitLossResultLoading -> {
                // Loading clears any earlier error and shows contentView again, since showError
                // hides it; the skeleton then covers the content until a result arrives.
                binding.apply {
                    errorLayout.root.hide()
                    infoView.invisible()
                    lastUpdateView.invisible()
                    contentView.show()
                    skeleton.show()
                }
            }
            is CalendarLoadSuccess -> {
                binding.apply {
                    errorLayout.root.hide()
                    // Success only removes the skeleton and error layout; the text and chart are
                    // filled separately by the data-model observer.
                    skeleton.hide()
                }
            }
        }
    }

    private fun onDataModelChanged(dataModel: TotalOrdersDataModel) {
        bindData(dataModel)
    }

    private fun showError(emptyState: ErrorWithAction) {
        binding.apply {
            errorLayout.root.show()
            contentView.hide()
            // The listener is replaced on each error, so retry always uses the latest
            // ErrorWithAction.
            errorLayout.retryButton.setOnClickListener { onRetryClicked(emptyState, it) }
        }
    }

    private fun onInfoClicked(dataModel: TotalOrdersDataModel, view: View) {
        DialogUtils.showDismissDialog(
            requireContext(),
            com.miralio.android.pa.R.string.performance_view_label_total_orders,
            if (dataModel.stats.closedOnly) {
                com.miralio.android.pa.R.string.performance_view_text_info_closed_only
            } else {
                com.miralio.android.pa.R.string.performance_view_text_info
            },
            com.miralio.android.pa.R.string.button_ok,
        )
    }

    private fun onRetryClicked(emptyState: ErrorWithAction, view: View) {
        // When onRetry is null, tapping retry does nothing.
        emptyState.onRetry?.invoke()
    }

    @SuppressLint("SetTextI18n")
    fun bindData(dataModel: TotalOrdersDataModel) {
        // The skeleton is hidden before the early return, so a model without order-count data
        // still clears it, while the previous text and chart stay as they were.
        skeleton.hide()
        val ordersNumber = dataModel.indicators.ordersNumber?.data ?: return
        binding.apply {
            infoView.show()
            lastUpdateView.show()
            lastUpdateView.text = getString(
                R.string.performance_view_label_last_updated,
                dataModel.stats.timestamp.toRelativeDataFormat(requireContext(), Date())
            )
            deltaValueView.text = ordersNumber.deltaValue.toString()
            // The arrow view is shown only for a nonzero ratio, and an exact 0.0 hides it.
            directionView.isVisible = ordersNumber.deltaRatio != 0.0
            // The ratio is scaled to a percentage before formatting, so 0.125 becomes 12.5.
            directionView.text = (ordersNumber.deltaRatio * 100f).format(requireContext())
            deltaProfitableView.text = ordersNumber.deltaProfitableValue.toString()
            deltaUnprofitableView.text = ordersNumber.deltaUnprofitableValue.toString()
            infoView.setOnClickListener { onInfoClicked(dataModel, it) }
        }
        // Only reached when order-count data exists, so the chart is never rebuilt from a model
        // that lacks it.
        bindChartData(dataModel)
    }

    private fun bindChartData(dataModel: TotalOrdersDataModel) {
        val stats = dataModel.stats
        // Profitable bars sit 0.2 to the right of their period index, unprofitable bars 0.2 to the
        // left and totals on the index, so the three bars of period i share one x slot.
        val profitableValues = stats.statsData.mapIndexed { index, data ->
            BarEntry(
                index.toFloat() + 0.2f,
                data.profitableValue
            )
        }
        val unprofitableValues = stats.statsData.mapIndexed { index, data ->
            BarEntry(
                index.toFloat() - 0.2f,
                data.unprofitableValue
            )
        }
        // For example, 7 profitable and 3 unprofitable orders at index 2 give a total entry of 10
        // at x 2.0.
        val totalValues = stats.statsData.mapIndexed { index, data ->
            BarEntry(
                index.toFloat(),
                data.profitableValue + data.unprofitableValue
            )
        }

        val chart = binding.chart
        // A new formatter is built on every bind, so axis labels follow the current stats and
        // period.
        chart.xAxis.valueFormatter = DateAxisFormatter(stats, dataModel)
        val data = BarData()
        data.v(0.3f)

        val totalDataSet = BarDataSet(totalValues, null)
        totalDataSet.S0(totalColor)
        totalDataSet.g1(2.2f)
        totalDataSet.f1(totalColor)
        totalDataSet.h1(10)
        totalDataSet.U0(false)
        data.a(totalDataSet)

        val profitableDataSet = BarDataSet(profitableValues, null)
        profitableDataSet.S0(profitableColor)
        profitableDataSet.U0(false)
        profitableDataSet.V0(false)
        data.a(profitableDataSet)

        val unprofitableDataSet = BarDataSet(unprofitableValues, null)
        unprofitableDataSet.S0(unprofitableColor)
        unprofitableDataSet.U0(false)
        unprofitableDataSet.V0(false)
        data.a(unprofitableDataSet)

        chart.data = data
        chart.setDrawMarkers(true)
        // A new marker is made per bind, so its tracked flag restarts and the cross event is sent
        // again once after each new data set.
        chart.marker = createMarker(dataModel.period, stats)
        // Forces a redraw so the new data, formatter and marker appear at once.
        chart.invalidate()
    }

    @SuppressLint("SetTextI18n")
    fun createMarker(period: TimePeriod, stats: TotalOrdersStats): CrossHairMarkerView {
        val markerView = CrossHairMarkerView(requireContext())
        // Captured by the refresh lambda, so analytics fires only on the first refresh of this
        // marker.
        var tracked = false
        val markerViewBinding = MarkerViewBinding.inflate(LayoutInflater.from(markerView.context))
        markerView.setChartView(binding.chart)
        markerView.setContentView(markerViewBinding.root)
        markerView.setOnRefreshContent { entry ->
            if (!tracked) {
                Analytics.track(PerformanceCross(PerformanceSection.TotalOrders))
                tracked = true
            }
            // Rounding maps a side bar back to its period: x 3.2 and 2.8 both give index 3.
            val index = entry.f().roundToInt()
            // Ignores entries whose rounded index falls outside statsData, which leaves the
            // previous marker text in place.
            if (index in 0 until stats.statsData.size) {
                val data = stats.statsData[index]
                markerViewBinding.timeView.text =
                    TimePeriodFormatter.formatMarker(period, data.timeInterval)
                markerViewBinding.profitableView.text = data.profitableValue.toString()
                markerViewBinding.unprofitableView.text = data.unprofitableValue.toString()
                markerViewBinding.totalView.text =
                    (data.profitableValue + data.unprofitableValue).toString()
            }
        }
        return markerView
    }

    /**
     * Holds the stats and model from one bind, so labels stay tied to that data until the next
     * bind replaces the formatter.
     */
    internal class DateAxisFormatter(
        private val stats: TotalOrdersStats,
        private val dataModel: TotalOrdersDataModel
    ) : AxisValueFormatter() {
        override fun format(value: Float): String {
            // Rounds like the marker, so 1.6 labels period 2; any index outside statsData gets an
            // empty label.
            val index = value.roundToInt()
            if (index < 0 || index >= stats.statsData.size) return ""
            val date = stats.statsData[index].timeInterval
            return TimePeriodFormatter.formatAxis(dataModel.period, date)
        }
    }

    internal class IntegerAxisFormatter : AxisValueFormatter() {
        override fun format(value: Float): String {
            // toInt truncates toward zero, so 2.9 shows as 2 and -1.5 as -1.
            return value.toInt().toString()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Chart setup runs before observers are attached, so the first data model is drawn on a
        // configured chart.
        setupChart()
        // Observers are bound to viewLifecycleOwner, so they stop when the view and its binding
        // are destroyed.
        viewModel.state().observe(viewLifecycleOwner) { onStateChanged(it) }
        viewModel.dataModel().observe(viewLifecycleOwner) { onDataModelChanged(it) }
    }

    fun setupChart(): YAxis {
        val chart = binding.chart
        chart.renderer = ti3(
            binding.chart,
            binding.chart.animator,
            binding.chart.viewPortHandler
        )
        chart.setExtraOffsets(0f, 0f, 0f, 0f)
        chart.description = null
        chart.setNoDataText(null)
        chart.legend.g(false)
        chart.setPinchZoom(false)
        chart.setScaleEnabled(false)
        // Gestures are turned off here in addition to the pinch-zoom and scale switches set just
        // above.
        ChartUtils.disableAllGestures(chart)
        chart.axisLeft.g(false)
        val xAxis = chart.xAxis
        xAxis.s()
        xAxis.h(labelColor)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.E(axisTextColor)
        xAxis.I(true)
        xAxis.J(false)

        val rightAxis = chart.axisRight
        rightAxis.g(false)

        val leftAxis = chart.axisLeft
        leftAxis.g(true)
        leftAxis.N(6)
        leftAxis.I(false)
        leftAxis.M(1f)
        leftAxis.K(1f)
        leftAxis.h(labelColor)
        leftAxis.L(axisTextColor)
        leftAxis.F(2f)
        leftAxis.P(0f)
        // Y-axis labels are placed outside the chart area, and IntegerAxisFormatter below turns
        // their values into whole numbers.
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.H(false)
        leftAxis.valueFormatter = IntegerAxisFormatter()
        return leftAxis
    }
}
