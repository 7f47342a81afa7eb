/*
 * Shows a period's trading volume. The load state toggles a skeleton placeholder, an error layout
 * and the content view, and the data model fills the summary texts, the info dialogs and a bar
 * chart with date labels and a crosshair marker. The chart is set up once in onViewCreated, before
 * either observer is registered. Each later data model replaces the axis formatter, the bar data
 * and the marker. The skeleton is lazy and is rebuilt in onDestroyView, so each new view gets its
 * own.
 */
package com.miralio.performance.presentation.volume

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.performance.analytics.PerformanceCross
import com.miralio.performance.analytics.PerformanceLoadFailed
import com.miralio.performance.presentation.CrossHairMarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.google.android.material.color.MaterialColors
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt
import unnamed.Analytics
import unnamed.CalendarState
import unnamed.ChartMarkerBinding
import unnamed.DialogUtils
import unnamed.FragmentPerformanceTradingVolumeBinding
import unnamed.PeriodDateFormatter
import com.miralio.performance.R
import unnamed.TabType
import unnamed.TradingVolumeChartRenderer
import unnamed.TradingVolumeDataModel
import unnamed.TradingVolumeViewModel
import unnamed.ViewBindingCache
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.applyDefaults
import unnamed.av4
import androidx.core.content.ContextCompat
import unnamed.bd3
import unnamed.bu4
import unnamed.cu4
import unnamed.du4
import unnamed.eu4
import unnamed.formatAmount
import unnamed.gone
import unnamed.invisible
import unnamed.prepareEntries
import unnamed.setImage
import unnamed.toDirectionIcon
import unnamed.toLastUpdatedText
import unnamed.toPercentText
import unnamed.toTradingVolumeFormat
import unnamed.visible
import unnamed.zc3

internal class TradingVolumeFragment : DaggerViewBindingFragment<FragmentPerformanceTradingVolumeBinding>(
    // Reuses a cached inflater or resolves the binding's static inflate method once and caches it
    ViewBindingCache.inflaters()[FragmentPerformanceTradingVolumeBinding::class.java]?.let {
        @Suppress("UNCHECKED_CAST")
        it as (LayoutInflater, ViewGroup?) -> FragmentPerformanceTradingVolumeBinding
    } ?: run {
        // Boolean::class.javaPrimitiveType matches a primitive boolean parameter; getMethod throws
        // NoSuchMethodException if the binding has no public method with this name and signature.
        val inflateMethod = FragmentPerformanceTradingVolumeBinding::class.java.getMethod(
            "c",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // The receiver is null because the method is static, and false is always passed as the
        // third argument.
        val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
            inflateMethod.invoke(null, layoutInflater, group, false) as FragmentPerformanceTradingVolumeBinding
        }
        // Storing the lambda under the class key lets later instances of this fragment skip the
        // reflective lookup.
        ViewBindingCache.inflaters()[FragmentPerformanceTradingVolumeBinding::class.java] = inflater
        inflater
    }
) {

    @Inject
    lateinit var factory: ViewModelFactory

    // These lazies resolve on first access, which needs an attached context because requireContext
    // throws otherwise.
    private val neutral200Color by lazy { ContextCompat.getColor(requireContext(), R.color.neutral_200) }
    private val neutral600Color by lazy { ContextCompat.getColor(requireContext(), R.color.neutral_600) }
    // Yellow is used only when the theme does not resolve colorAccent.
    private val accentColor: Int by lazy {
        MaterialColors.getColor(
            requireContext(),
            R.attr.colorAccent,
            Color.YELLOW
        )
    }

    // The delegate creates the view model lazily, so factory must already be injected when
    // viewModel is first read in onViewCreated.
    private val viewModel: TradingVolumeViewModel by viewModels { factory }

    // This is a var so onDestroyView can swap in a fresh lazy; the current one captures
    // binding.contentView from whichever view first reads skeleton.
    private var skeletonHolder = skeletonLazy()
    private val skeleton: bd3 get() = skeletonHolder.value

    private fun skeletonLazy() = lazy {
        zc3.b(binding.contentView)
            .apply {
                h(R.color.white)
                i(R.layout.layout_performance_details_skeleton)
            }
            .g()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initChart()
        // Loading hides the summary views until bindDataModel shows them again; Success only hides
        // the error and the skeleton, because the content is filled by the dataModel observer.
        viewModel.loadState.observe(viewLifecycleOwner) { loadState ->
            when (loadState) {
                is CalendarState.Loading -> {
                    binding.errorLayout.root.gone()
                    binding.infoView.invisible()
                    binding.lastUpdateView.invisible()
                    binding.contentView.visible()
                    skeleton.show()
                }

                is CalendarState.Success -> {
                    binding.errorLayout.root.gone()
                    skeleton.hide()
                }

                is CalendarState.Error -> {
                    skeleton.hide()
                    // orEmpty sends an empty message when the error has no localized message.
                    Analytics.track(PerformanceLoadFailed(TabType.TradingVolume, loadState.error.localizedMessage.orEmpty()))
                    showError(loadState)
                }
            }
        }
        viewModel.dataModel.observe(viewLifecycleOwner) { bindDataModel(it) }
    }


    private fun initChart(): cu4 {

        return binding.chartView.apply {
            // The renderer gets this chart's own animator and viewport handler, so it draws in the
            // same animation and viewport state.
            setRenderer(
                TradingVolumeChartRenderer(
                    binding.chartView,
                    this.animator,
                    this.viewPortHandler
                )
            )


            setExtraOffsets(0f, 0f, 0f, 0f)
            setPinchZoom(false)
            setScaleEnabled(false)
            description = null
            setNoDataText(null)

            applyDefaults()

            legend.g(false)
            axisLeft.g(false)

            xAxis.apply {
                h(neutral600Color)
                E(neutral200Color)
                U(bu4.a.BOTTOM)
                I(true)
                J(false)

            }

            axisRight.g(false)

            axisLeft.apply {
                g(true)
                N(6)
                I(false)
                M(1f)
                h(neutral600Color)
                M(1f)
                L(neutral200Color)
                P(0f)
                g0(cu4.b.OUTSIDE_CHART)
                H(false)
                // Left axis labels pass each raw value through toTradingVolumeFormat.
                Q(object : av4() {
                    override fun f(value: Float): String = value.toTradingVolumeFormat()
                })
            }
        }.axisLeft
    }

    @SuppressLint("SetTextI18n")
    private fun bindDataModel(dataModel: TradingVolumeDataModel) {

        // Hidden here as well, so a data model that arrives without a Success state still removes
        // the placeholder.
        skeleton.hide()

        // When stats is null nothing else runs: the info and last-update views stay as the Loading
        // state left them and the chart is not rebound.
        dataModel.summary.tradingVolume?.stats?.let { metadata ->

            binding.infoView.visible()
            binding.lastUpdateView.visible()
            binding.lastUpdateView.text = getString(
                R.string.performance_view_label_last_updated,
                dataModel.chartData.lastUpdated.toLastUpdatedText(requireContext(), Date())
            )
            binding.volumeView.text = metadata.volume.formatAmount(dataModel.currency)
            // change is scaled by 100, so 0.0001 gives 0.01 and the direction group shows, while
            // 0.00005 gives 0.005 and it is hidden; abs treats drops the same as rises.
            val tradingVolumePercentage = metadata.change * 100

            binding.directionGroup.visibility =
                if (abs(tradingVolumePercentage) >= 0.01) View.VISIBLE else View.GONE
            binding.directionView.text = tradingVolumePercentage.toPercentText(requireContext())
            binding.directionInfoView.setImage(tradingVolumePercentage.toDirectionIcon(requireContext()))
            binding.previousVolumeView.text = metadata.previousVolume.formatAmount(dataModel.currency)
            // The info text depends on closedOnly and is read from this dataModel, which the
            // listener captures until the next bind replaces it.
            binding.infoView.setOnClickListener { info ->
                DialogUtils.showInfoDialog(
                    requireContext(),
                    R.string.performance_view_label_trading_volume,
                    if (dataModel.chartData.closedOnly) R.string.performance_view_text_info_closed_only else R.string.performance_view_text_info,
                    R.string.button_ok
                )
            }

            // The message is formatted with the period's day count.
            binding.directionInfoView.setOnClickListener { total ->
                DialogUtils.showMessageDialog(
                    requireContext(),
                    null,
                    getString(
                        R.string.performance_view_text_info_percent_trading_volume,
                        dataModel.period.days
                    )
                )
            }

            bindChart(dataModel)
        }

    }

    // The flag is local to each marker; bindChart makes a new marker per data model, so the
    // crosshair event is tracked at most once per bound model.
    private fun createMarkerView(dataModel: TradingVolumeDataModel): CrossHairMarkerView {

        var impressionTracked = false

        return CrossHairMarkerView(requireContext()).also { markerView ->
            val customMarkerView = ChartMarkerBinding.inflate(LayoutInflater.from(markerView.context))
            markerView.setChartView(binding.chartView)
            markerView.contentView = customMarkerView.root
            markerView.onRefreshContent = { entry: Entry ->

                if (!impressionTracked) {
                    Analytics.track(PerformanceCross(TabType.TradingVolume))
                    impressionTracked = true
                }

                val xIndex = abs(entry.f()).roundToInt()
                if (xIndex in dataModel.chartData.items.indices) {
                    val value =
                        dataModel.chartData.items[xIndex].date
                    // The first line is the item's date formatted for the period, and the second
                    // is entry.c() formatted in the data model's currency.
                    customMarkerView.valueView.text = "${
                        PeriodDateFormatter.formatMarkerDate(dataModel.period, value)
                    }\n${entry.c().formatAmount(dataModel.currency)}"
                }

            }
        }

    }

    // The axis formatter, data and marker all close over this dataModel, so each call fully
    // replaces what the previous call set.
    private fun bindChart(dataModel: TradingVolumeDataModel) {

        val hourlyProfitLossData = dataModel.chartData

        binding.chartView.apply {
            xAxis.Q(object : av4() {
                override fun f(value: Float): String {
                    // Labels use the same index rounding as the marker, and a value with no
                    // matching item gets an empty label.
                    val xIndex = abs(value).roundToInt()
                    return if (xIndex in hourlyProfitLossData.items.indices) {
                        PeriodDateFormatter.formatAxisDate(
                            dataModel.period,
                            hourlyProfitLossData.items[xIndex].date
                        )
                    } else ""
                }
            })

            // Each item becomes a bar at its list index with its volume as a float; this index
            // alignment is what the axis formatter and the marker depend on.
            data = du4().apply {
                v(0.3f)
                a(
                    eu4(
                        hourlyProfitLossData.items
                            .mapIndexed { index, hourlyTradeVolume ->
                                BarEntry(
                                    index.toFloat(),
                                    hourlyTradeVolume.volume
                                        .toFloat()
                                )

                            }.prepareEntries(),
                        null
                    ).apply {
                        // Bars are drawn in the theme accent colour resolved once per fragment
                        // instance.
                        S0(accentColor)
                        U0(false)
                        h1(20)
                    }
                )
            }
            setDrawMarkers(true)
            marker = createMarkerView(dataModel)
            // The chart is invalidated after data and marker are set, so it redraws with both.
            invalidate()
        }
    }

    // Showing the error hides the whole content view; Loading makes it visible again.
    private fun showError(themId: CalendarState.Error) {
        binding.errorLayout.root.visible()
        binding.contentView.gone()

        binding.errorLayout.retryButton.setOnClickListener {
            // retry is optional, and when it is null the button does nothing.
            themId.retry?.invoke()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Replacing the lazy after the view is destroyed makes the next view build its own
        // skeleton instead of reusing one tied to the old content view.
        skeletonHolder = skeletonLazy()
    }
}
