/*
 * Shows the trading volume screen from two view model streams. Load state switches the skeleton,
 * error layout and header visibility, and each data model fills the header texts and rebuilds the
 * bar chart. setupChart styles the chart once, then renderChart supplies index-positioned bars
 * whose axis labels and crosshair marker map positions back to the same statsData rows. The
 * skeleton must exist before the observers start, because both handlers use it.
 */
package com.miralio.android.pa.presentation.performance.volume

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.PerformanceLoadFailed
import com.miralio.android.pa.domain.model.performance.TradingVolumeStats
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.android.pa.presentation.performance.CrossHairMarkerView
import com.github.mikephil.charting.data.BarEntry
import java.util.Date
import javax.inject.Inject
import app.error4.CalendarLoadState
import app.error4.CalendarLoadSuccess
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import unnamed.Analytics
import unnamed.BarData
import unnamed.BarDataSet
import unnamed.ContextCompat
import com.miralio.core.widget.skeleton.SkeletonScreen
import unnamed.PerformanceBarChartRenderer
import unnamed.PerformanceSection
import com.miralio.core.widget.skeleton.Skeleton
import unnamed.TradingVolumeDataModel
import unnamed.TradingVolumeFragmentBinding
import unnamed.TradingVolumeViewModel
import unnamed.ViewMarkerTradingVolumeBinding
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.XAxis
import unnamed.YAxis
import unnamed.applyDefaultStyle
import unnamed.gone
import unnamed.invisible
import unnamed.showMessageDialog
import unnamed.toCurrencyFormat
import unnamed.toPercentFormat
import unnamed.toRelativeFormat
import unnamed.visible

class TradingVolumeFragment : DaggerViewBindingFragment<TradingVolumeFragmentBinding>() {

    @Inject
    internal lateinit var factory: ViewModelFactory

    /**
     * The factory lambda runs only on the first access of viewModel, which happens in
     * onViewCreated.
     */
    private val viewModel: TradingVolumeViewModel by viewModels { factory }

    /**
     * Lazy, so requireContext is called on first use during chart setup and not when the fragment
     * is constructed.
     */
    private val monochromeColor by lazy { ContextCompat.getColor(requireContext(), R.color.c_monochrome_95) }
    private val greyColor by lazy { ContextCompat.getColor(requireContext(), R.color.grey_758091) }
    private val corporateColor by lazy { ContextCompat.getColor(requireContext(), R.color.c_corporate) }

    /**
     * This is built in onViewCreated so that binding.contentView is read only after the view exists.
     */
    private lateinit var skeleton: SkeletonScreen

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TradingVolumeFragmentBinding {
        return TradingVolumeFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        skeleton = Skeleton.bind(binding.contentView)
            .apply {
                color(R.color.white)
                load(R.layout.skeleton_news_details)
            }
            .build()

        setupChart()
        // Registered after skeleton is assigned, because handleState and renderData both use it
        // and reading a lateinit before assignment throws.
        viewModel.state.observe(viewLifecycleOwner, ::handleState)
        viewModel.dataModel.observe(viewLifecycleOwner, ::handleDataModel)
    }

    @SuppressLint("SetTextI18n")
    private fun createMarkerView(dataModel: TradingVolumeDataModel): CrossHairMarkerView {
        return CrossHairMarkerView(requireContext()).apply {
            val binding = ViewMarkerTradingVolumeBinding.inflate(LayoutInflater.from(context))
            // Qualified with this@TradingVolumeFragment because the local marker binding shadows
            // the fragment's binding, and the marker must be tied to this fragment's chart.
            chartView = this@TradingVolumeFragment.binding.chartView
            contentView = binding.root
            // Captures this dataModel, so the marker reads the same rows the bars were built from.
            onRefreshContent = CrossHairContentUpdater(dataModel, binding)
        }
    }

    private fun handleState(state: CalendarLoadState) {
        when (state) {
            is ErrorWithAction -> {
                skeleton.hide()
                // A null message is tracked as an empty string.
                val message = state.e.localizedMessage.orEmpty()
                Analytics.track(PerformanceLoadFailed(PerformanceSection.TradingVolume, message))
                showError(state)
            }

            is ProfitLossResultLoading -> {
                // contentView is made visible only in this branch, so once an error hides it, it
                // stays gone until the next load starts.
                binding.errorLayout.root.gone()

                binding.infoView.invisible()
                binding.lastUpdateView.invisible()

                binding.contentView.visible()
                skeleton.show()
            }

            is CalendarLoadSuccess -> {
                // Hides only the error layout and the skeleton; the texts and chart come from the
                // separate data model observer.
                binding.errorLayout.root.gone()
                skeleton.hide()
            }
        }
    }

    private fun handleDataModel(dataModel: TradingVolumeDataModel) {
        renderData(dataModel)
    }

    private fun setupChart(): YAxis {
        binding.chartView.apply {
            renderer = PerformanceBarChartRenderer(
                binding.chartView,
                binding.chartView.animator,
                binding.chartView.viewPortHandler
            )
            setExtraOffsets(0f, 0f, 0f, 0f)
            setPinchZoom(false)
            setScaleEnabled(false)
            description = null
            setNoDataText(null)
            applyDefaultStyle()

            legend.setEnabled(false)

            axisLeft.setEnabled(false)

            xAxis.run {
                h(greyColor)
                E(monochromeColor)
                setPosition(XAxis.XAxisPosition.BOTTOM)
                I(true)
                J(false)
            }

            axisRight.run {
                setEnabled(false)
            }

            axisLeft.run {
                setEnabled(true)
                N(6)
                I(false)
                M(1f)
                h(greyColor)
                M(1f)
                L(monochromeColor)
                P(0f)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                H(false)
                // Left axis labels go through TradingVolumeFormatter, while the x-axis formatter
                // is set per data model in renderChart because it needs the current stats.
                setValueFormatter(TradingVolumeFormatter())
            }

            return axisLeft
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderData(dataModel: TradingVolumeDataModel): Unit = with(binding) {
        // Hidden first, so the skeleton goes away even when the early return below skips
        // rendering.
        skeleton.hide()

        // With no trading volume data, the header and chart keep whatever they showed before.
        val tradingVolume = dataModel.indicators.tradingVolume?.data ?: return
        binding.infoView.visible()
        binding.lastUpdateView.visible()
        // The relative time is computed against the current time once per render and is not
        // refreshed afterwards.
        binding.lastUpdateView.text = getString(
            R.string.performance_view_label_last_updated,
            dataModel.stats.timestamp.toRelativeFormat(requireContext(), Date())
        )

        binding.deltaValueView.text = tradingVolume.deltaValue.toCurrencyFormat(dataModel.currency)
        binding.directionView.run {
            // Hidden only for an exact zero ratio. The ratio is scaled by 100 before formatting,
            // so 0.125 is passed as 12.5.
            isVisible = tradingVolume.deltaRatio != 0.0
            text = (tradingVolume.deltaRatio * 100f).toPercentFormat(requireContext())
        }

        binding.currentValueView.text = tradingVolume.currentValue.toCurrencyFormat(dataModel.currency)

        // Reassigned on each render, so the dialog reads the latest model's closedOnly flag.
        binding.infoView.setOnClickListener {
            showInfoDialog(dataModel, it)
        }

        renderChart(dataModel)
    }

    private fun renderChart(dataModel: TradingVolumeDataModel) {
        val stats: TradingVolumeStats = dataModel.stats

        // Bars are placed at positions 0 to n-1 in statsData order rather than at timestamps, so
        // DateAxisFormatter and CrossHairContentUpdater round a position back to a row index. For
        // three rows, the bars sit at 0, 1 and 2.
        binding.chartView.let { chartView ->
            // Chart data
            val entries = stats.statsData.mapIndexed { index, statsData ->
                BarEntry(index.toFloat(), statsData.value.toFloat())
            }

            // Update axis formatter
            chartView.xAxis.setValueFormatter(DateAxisFormatter(stats, dataModel))

            // Update chart data
            val dataSets = BarData()
            dataSets.v(0.3f)
            val lineDataSet = BarDataSet(
                entries,
                null,
            ).apply {
                S0(corporateColor)
                U0(false)
                h1(20)
            }
            dataSets.a(lineDataSet)
            chartView.setData(dataSets)

            // Configure chart
            chartView.setDrawMarkers(true)
            // A new marker is built on each render, because the previous one holds the old
            // dataModel.
            chartView.setMarker(createMarkerView(dataModel))

            // Render chart
            chartView.invalidate()
        }
    }

    /**
     * Shows the error layout in place of the content; handleState has already hidden the skeleton.
     */
    private fun showError(error: ErrorWithAction) {
        binding.errorLayout.root.visible()
        binding.contentView.gone()

        // Reassigned on each error, so retry runs the latest state's onRetry.
        binding.errorLayout.retryButton.setOnClickListener {
            onRetryClick(error, it)
        }
    }

    /**
     * The message resource depends on stats.closedOnly, while the title and button stay fixed.
     */
    private fun showInfoDialog(dataModel: TradingVolumeDataModel, view: View) = showMessageDialog(
        context = requireContext(),
        title = R.string.performance_view_label_pl,
        message =
            if (dataModel.stats.closedOnly) R.string.performance_view_text_info_closed_only
            else R.string.performance_view_text_info,
        positiveButton = R.string.button_ok,
    )

    private fun onRetryClick(error: ErrorWithAction, view: View) {
        // When onRetry is null, the click does nothing.
        error.onRetry?.invoke()
    }
}
