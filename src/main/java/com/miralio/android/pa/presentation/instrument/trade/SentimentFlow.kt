/*
 * A cold sentiment stream driven by a symbol stream. Each collection restarts the symbol stream
 * and routes every symbol through a new SentimentCollector that writes to the caller's collector.
 */
package com.miralio.android.pa.presentation.instrument.trade

import com.miralio.android.pa.api.model.Sentiment
import com.miralio.android.pa.api.repository.sentiment.SentimentRepository
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SentimentFlow(
    private val symbols: Flow<String?>,
    private val instrumentProvider: InstrumentProvider,
    private val marketStateProvider: MarketStateProvider,
    private val sentimentRepository: SentimentRepository
) : Flow<Sentiment?> {
    /**
     * Symbols are handled one at a time, so a slow lookup delays the next symbol and is not
     * cancelled when the symbol changes.
     */
    override suspend fun collect(collector: FlowCollector<Sentiment?>) {
        symbols.collect(
            SentimentCollector(
                collector,
                instrumentProvider,
                marketStateProvider,
                sentimentRepository
            )
        )
    }
}
