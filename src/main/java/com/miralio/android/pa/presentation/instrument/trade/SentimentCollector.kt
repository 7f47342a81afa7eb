/*
 * Turns each selected symbol into an optional sentiment and forwards it downstream. The
 * instrument's schedules are fetched first, and the sentiment repository is queried only when they
 * are missing or show the market as tradable now. A null symbol or a closed market forwards null,
 * so each symbol yields one value unless a call throws.
 */
package com.miralio.android.pa.presentation.instrument.trade

import com.miralio.android.pa.api.model.Sentiment
import com.miralio.android.pa.api.repository.sentiment.SentimentRepository
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.awaitSingleOrNull

internal class SentimentCollector(
    private val collector: FlowCollector<Sentiment?>,
    private val instrumentProvider: InstrumentProvider,
    private val marketStateProvider: MarketStateProvider,
    private val sentimentRepository: SentimentRepository
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val result = value?.let {
            // Yields null when the schedule source completes without a value.
            val schedules = instrumentProvider.getSchedules(it)
                .awaitSingleOrNull()

            // Sentiment is requested only when the schedule is unknown or the market is open
            if (schedules == null || marketStateProvider.isTradableNow(it, schedules)) {
                sentimentRepository.getSentiment(it)
            } else {
                null
            }
        }
        collector.emit(result)
    }
}
