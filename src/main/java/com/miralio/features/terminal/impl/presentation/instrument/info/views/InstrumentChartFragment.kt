/*
 * Shows a price chart for one instrument, with a period selector that stays invisible until the
 * first chart data arrives. The selector reports the chosen segment index, which is turned into a
 * Period and passed to the view model. Non-null screen states from the view model's candle flow
 * come back into setScreenState, which draws the candles and fades the selector in. The companion
 * maps each Period to its label string resource.
 */
package com.miralio.features.terminal.impl.presentation.instrument.info.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.utils.Binding
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.features.terminal.impl.presentation.instrument.info.models.ScreenState
import app.ui.binding5.InstrumentChartBinding
import dimensions.viewDpToPxInt
import app.base3.MapViewModelFactory
import flows.collectWhenCreated
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import account5.Period
import app.quotes.CandleHistoryViewModel

// The binding inflater is resolved once by reflection and cached by binding class.
class InstrumentChartFragment : DaggerViewBindingFragment<InstrumentChartBinding>(
    Binding.inflaters[InstrumentChartBinding::class.java]
        ?.let { it as (LayoutInflater, ViewGroup?) -> InstrumentChartBinding }
        ?: InstrumentChartBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                val inflater = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                    method.invoke(null, layoutInflater, parent, false) as InstrumentChartBinding
                }
                Binding.inflaters[InstrumentChartBinding::class.java] = inflater
                inflater
            }
) {
    // region Dependencies

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    // endregion

    // region Main Properties

    private val viewModel: CandleHistoryViewModel by viewModels { viewModelFactory }

    private val items = mutableListOf<Any>()

    // endregion

    // region Initialization

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The selector starts fully transparent and is only faded to alpha 1 by setScreenState on
        // content, so it cannot be seen before a chart exists.
        binding.periodView.apply {
            alpha = 0f
            minimumHeight = viewDpToPxInt(58)
            selectSegment(1)
            // The selected index is used directly as an index into Period.entries, so the segment
            // order must match the declaration order of Period, and an index past the last entry
            // would throw.
            listeners.add { selectedIndex, _ ->
                viewModel.setPeriod(Period.entries[selectedIndex])
            }
        }

        binding.sparkLine.apply {
            isOpenPriceLevelVisible = true
            isOpenPriceValueVisible = true
            isMinMaxPointVisible = true
            isTimeVisible = true
        }

        // Null states are dropped, so setScreenState only ever receives a real ScreenState.
        collectWhenCreated(viewModel.candleState.filterNotNull(), ::setScreenState)
    }

    // endregion

    // region Helpers

    private fun setScreenState(screenState: ScreenState) = screenState.fold(
        onContent = { data ->
            binding.sparkLine.setCandles(data.period, data.candles)
            binding.periodView.animate()
                .alpha(1f)
                .start()
        }
    )

    // endregion

    companion object {
        // The when is used as a value and lists every Period branch, so adding a Period constant
        // requires a new label branch here before the code compiles.
        fun getPeriodLabel(period: Period): Int {
            return when (period) {
                Period.Hour -> R.string.instrument_details_view_label_hour
                Period.Day -> R.string.instrument_details_view_label_day
                Period.Week -> R.string.instrument_details_view_label_week
                Period.Month -> R.string.instrument_details_view_label_month
                Period.Year -> R.string.instrument_details_view_label_year

            }
        }
    }
}
