/*
 * Shows an instrument's price chart under a row of period tabs, where each tab shows the period
 * name and that period's price change. On view creation the fragment adds one tab per Period value
 * and selects one. Tab selections go to the view model's setPeriod, and two LiveData streams come
 * back: modelData redraws the spark line or shows the empty view, and changeData rewrites the
 * matching tab's label. Tabs must exist before changeData delivers, because label updates look
 * tabs up among the row's children.
 */
package com.miralio.terminal.presentation.trade.instrument.chart

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.viewModels
import account5.Period
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.setVisible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.bold
import com.miralio.core.utils.getChangeColor
import com.miralio.core.utils.toChangeColorFormatWithArrow
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.FragmentInstrumentChartBinding
import com.miralio.instrument.widget.SparkLineView
import com.miralio.terminal.connection.utils.toPriceFormat
import com.miralio.features.terminal.impl.presentation.instrument.info.viewmodels.InstrumentChartViewModel
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import javax.inject.Inject

/**
 * The constructor argument casts a value read from Binding.inflaters to a function type, which the
 * compiler cannot check.
 */
@Suppress("UNCHECKED_CAST")
internal class InstrumentChartFragment :
    DaggerViewBindingFragment<FragmentInstrumentChartBinding>(
        // Reuses the cached inflate function or creates one from the binding's static inflate method
        (Binding.inflaters[FragmentInstrumentChartBinding::class.java]
            ?: FragmentInstrumentChartBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .let { method ->
                    val inflate = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                        method.invoke(null, layoutInflater, group, false) as FragmentInstrumentChartBinding
                    }
                    /**
                     * The lambda is cached under the binding class, so later instances skip the
                     * reflective getMethod lookup; it always passes false for attaching to the
                     * parent.
                     */
                    Binding.inflaters[FragmentInstrumentChartBinding::class.java] = inflate
                    inflate
                }) as (LayoutInflater, ViewGroup?) -> FragmentInstrumentChartBinding
    ) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var router: TerminalRouter

    // Created lazily with the injected factory, so it must not be touched before injection has
    // happened.
    private val viewModel by viewModels<InstrumentChartViewModel> { factory }

    // Reading getChildAt(index) assumes the row held no children before this loop, so the child at
    // each index is the tab just added for that period.
    private fun addPeriodItems() {
        Period.values().forEachIndexed { index, period ->
            binding.periodView.addTextItem(
                getString(period.getPeriodLabelRes()),
                period
            )
            (binding.periodView.getChildAt(index) as TextView).maxLines = 2
            @Suppress("MagicNumber")
            (binding.periodView.getChildAt(index) as TextView).setLines(2)
            (binding.periodView.getChildAt(index) as TextView).setPadding(0, 0, 0, 0)
            // With a null change the second line shows "-" until the view model reports a value.
            updatePeriodLabel(period, null)
        }
    }

    private fun Period.getPeriodLabelRes(): Int = when (this) {
        Period.HOUR -> R.string.instrument_details_view_label_hour
        Period.DAY -> R.string.instrument_details_view_label_day
        Period.WEEK -> R.string.instrument_details_view_label_week
        Period.MONTH -> R.string.instrument_details_view_label_month
        Period.YEAR -> R.string.instrument_details_view_label_year
    }

    // The tab is found by its tag matching the period; its text becomes the bold period name, a
    // line break, then the arrow-formatted change. For example, a DAY tab with change null reads
    // the day label over "-".
    @Suppress("MagicNumber")
    private fun updatePeriodLabel(period: Period, change: Double?) {
        (binding.periodView.children.firstOrNull { it.tag as Period == period } as TextView)
            .text = TextUtils.concat(
            getString(period.getPeriodLabelRes()).bold(),
            "\n",
            change?.toChangeColorFormatWithArrow(requireContext()) ?: "-"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addPeriodItems()
        binding.periodView.minimumHeight = dpToPx(58)
        // Selects the tab at index 1, the second Period value added.
        binding.periodView.setSelected(1)
        binding.periodView.addSelectListener { _, item ->
            viewModel.setPeriod(item as Period)
        }

        with(binding.sparkLine) {
            openPriceLevelVisible = true
            openPriceValueVisible = true
            minMaxPointVisible = true
            timeVisible = true
        }

        viewModel.modelData.observe(viewLifecycleOwner) {
            renderModel(model = it)
        }

        viewModel.changeData.observe(viewLifecycleOwner) {
            // Only the tab for the reported period is relabeled; other tabs keep their last text.
            updatePeriodLabel(it.period, it.change)
        }
    }

    // The price formatter is set on every render, even when data is null, so it always uses the
    // latest model's instrument.
    private fun renderModel(model: InstrumentChartViewModel.ChartModel) {
        val chart = model.data
        logger.debug("setModel ${chart?.range}")
        with(binding) {
            sparkLine.priceFormatter = {
                it.toPriceFormat(model.instrument)
            }
            if (chart != null) {
                sparkLine.items = chart.candles
                // DAY charts span the chart's range; other periods span the first to last candle
                // time, so their candle list must not be empty.
                sparkLine.setTimeRange(
                    if (chart.period == Period.DAY) chart.range.lower else chart.candles.first().time,
                    if (chart.period == Period.DAY) chart.range.upper else chart.candles.last().time
                )
                // HOUR marks show clock time; every other period shows dates.
                sparkLine.minimumFormat = if (chart.period == Period.HOUR) SparkLineView.TimeFormat.TIME else SparkLineView.TimeFormat.DATE
                // Only DAY charts are drawn without fill.
                sparkLine.fill = chart.period != Period.DAY
                sparkLine.setColor(chart.change.getChangeColor(requireContext()))
            } else {
                sparkLine.items = emptyList()
            }

            // The empty view is shown exactly when the chart data is null, matching the cleared
            // items above.
            emptyView.setVisible(model.data == null)
        }
    }
}
