/*
 * Index 0 returns the fragment's factory. Other indexes read the chart's first candle. If the view
 * model's oldest loaded time is null or later than that candle's time, they submit a load request
 * that pairs a history stream for that time with a page-loaded callback, and then return Unit.
 */
package app.chart.internal

import com.miralio.features.terminal.impl.presentation.chart.base.views.ChartFragment
import com.google.android.recaptcha.internal.n7_2
import paging.PageLoadedAction
import requests.LoadRequest
import streams.Streams

class ChartAction(
    val fragment: ChartFragment,
    val index: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.factory

            else -> {
                // With no candles there is no reference time, so nothing is requested.
                val firstCandle = fragment.chart.candleDataSet.bars.firstOrNull()
                if (firstCandle != null) {
                    val viewModel = fragment.viewModel
                    val time = firstCandle.time
                    val oldestLoaded = viewModel.oldestLoadedTime
                    // Request older history only if it has not been loaded yet
                    if (oldestLoaded == null || oldestLoaded.toLong() > time) {
                        val history = Streams.create(n7_2(viewModel, time, null))
                        val onLoaded = PageLoadedAction(viewModel, time, null, 1)
                        viewModel.submit(LoadRequest(history, onLoaded, 0))
                    }
                }
                Unit
            }
        }
    }
}
