/*
 * Shows the price details of the candle under the chart crosshair, driven by the view model's
 * crossHairData stream. Each emission goes to updateViews, which shows the candle layout for every
 * chart type except LINE and the line layout for LINE, or hides both when there is no data. Both
 * layouts always receive the same formatted prices, timestamp, change text, colour and hmr
 * indicator, so switching chart type never shows stale values.
 */
package com.miralio.terminal.presentation.crosshair

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.miralio.android.uikit.utils.setVisible
import com.miralio.commons.core.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.core.utils.toPriceFormat
import com.miralio.features.terminal.impl.presentation.chart.layers.crosshair.CrossHairData
import com.miralio.features.terminal.impl.presentation.chart.layers.crosshair.CrossHairViewModel
import com.miralio.features.terminal.impl.databinding.FragmentCrosshairBinding
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.terminal.api.domain.model.ChartType
import com.miralio.features.terminal.impl.presentation.commons.models.ViewStateContext
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject

internal class CrossHairFragment : DaggerViewBindingFragment<FragmentCrosshairBinding>(Binding.inflater<FragmentCrosshairBinding>()) {

    @Inject
    lateinit var viewStateContext: ViewStateContext

    @Inject
    lateinit var accountModel: AccountModel

    @Inject
    lateinit var router: TerminalRouter

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Created lazily on first access in onViewCreated, so the injected factory must already be set
     * by then.
     */
    private val viewModel by viewModels<CrossHairViewModel> { factory }

    /**
     * Short date plus short time in the device's default locale, built once per fragment instance.
     */
    private val dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getOrNull turns a failed result into null, which hides both layouts. Observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.crossHairData.observe(viewLifecycleOwner) { data ->
            updateViews(data.getOrNull())
        }
    }

    private fun updateViews(data: CrossHairData?) {
        // When data is present, exactly one layout is visible. For example, CANDLE shows the
        // candle layout and LINE shows the line layout.
        binding.candleLayout.layoutCandleView.setVisible(data != null && data.chartType != ChartType.LINE)
        binding.lineLayout.layoutCandleLineView.setVisible(data != null && data.chartType == ChartType.LINE)
        if (data != null) {
            // Every price uses the same precision, data.digits, so open, high, low, close and
            // change line up.
            val ohlcFormatFunc: (Float) -> String = { it.toPriceFormat(data.digits) }
            binding.candleLayout.candleHighView.text = ohlcFormatFunc(data.candle.high)
            binding.candleLayout.candleLowView.text = ohlcFormatFunc(data.candle.low)
            binding.candleLayout.candleOpenView.text = ohlcFormatFunc(data.candle.open)
            binding.candleLayout.candleCloseView.text = ohlcFormatFunc(data.candle.close)
            binding.lineLayout.candleLineCloseLabelView.text = ohlcFormatFunc(data.candle.close)
            // Date reads the timestamp as epoch milliseconds.
            val date = Date(data.candle.timestamp)
            val dateTime = dateTimeFormat.format(date)
            binding.candleLayout.candleDateTimeView.text = dateTime
            binding.lineLayout.candleLineDateTimeView.text = dateTime

            // Absolute change and its percentage relative to the open price
            val changeAmount = data.candle.close - data.candle.open
            // A zero open makes this Infinity or NaN, and "%.2f" prints those words as they are.
            val changePercent = changeAmount / data.candle.open * 100f
            // With open 1.2 and close 1.203, the change is about 0.003 and the percentage is 0.25,
            // giving "(0.25%)". String.format uses the default locale, so the decimal separator
            // may be a comma.
            val changeText = ohlcFormatFunc(changeAmount) + " (" + String.format("%.2f", changePercent) + "%)"
            // A zero change counts as a gain and gets the success colour. Only a strictly negative
            // change turns white.
            if (changeAmount >= 0f) {
                binding.candleLayout.candleChangeView.setTextColor(resolveColorAttribute(R.attr.successColor, requireContext()))
                binding.lineLayout.candleLineChangeView.setTextColor(resolveColorAttribute(R.attr.successColor, requireContext()))
            } else {
                binding.candleLayout.candleChangeView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.lineLayout.candleLineChangeView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }

            // The hmr flag is applied to both layouts regardless of which one is currently
            // visible.
            binding.candleLayout.hmrView.setVisibility(if (data.hmr) View.VISIBLE else View.GONE)
            binding.lineLayout.hmrView.setVisibility(if (data.hmr) View.VISIBLE else View.GONE)

            binding.candleLayout.candleChangeView.text = changeText
            binding.lineLayout.candleLineChangeView.text = changeText
        }
    }
}
