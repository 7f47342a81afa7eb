/*
 * Publishes instrument details for whichever symbol is currently selected. For each non-null
 * symbol it loads the instrument, streams live bid prices, and derives today's percent change from
 * the open of the day's first candle. mapLatest cancels pending work for an old symbol once a new
 * one arrives. Price errors are logged, change errors fall back to zero, and other errors are
 * logged at the end of the chain.
 */
package com.miralio.instrument.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.miralio.core.context.SymbolContextFlow
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.DateUtils
import com.miralio.core.utils.applySchedulers
import com.miralio.core.utils.toPercent
import com.miralio.terminal.connection.provider.candle.CandleProvider
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitSingle

class InstrumentViewModel @Inject constructor(
    symbolContext: SymbolContextFlow,
    quotesProvider: QuotesProvider,
    instrumentProvider: InstrumentProvider,
    candleProvider: CandleProvider
) : BaseViewModel() {

    companion object {
        /**
         * Timeframe argument for today's candle request; only the first candle's open is read.
         */
        private const val TIMEFRAME = 60
    }

    /**
     * Null symbols are skipped. After the outer catch logs an error the flow completes, so this
     * LiveData stops updating.
     */
    val data: LiveData<InstrumentData> = symbolContext.listener()
        .filterNotNull()
        .mapLatest { symbol ->
            val instrument = instrumentProvider.getInstrument(symbol).awaitSingle()

            // Bid stream; an error is logged and ends the stream without emitting a value.
            val price = quotesProvider
                .online(symbol)
                .map { it.bid }
                .asFlow()
                .catch { logger.error(it) }


            // Change of the current bid relative to today's first candle open, in percent
            val change = candleProvider
                .candles(symbol, TIMEFRAME, DateUtils.getBeginOfCurrentDay(), DateUtils.getNow())
                .applySchedulers()
                .filter { it.isNotEmpty() }
                .map { it.first().open }
                .toObservable()
                .asFlow()
                .combine(price) { old, current ->
                    ((current - old) / old).toPercent()
                }
                .catch { emit(0.0) }

            // If today has no candles, the filter leaves no open price, so change never emits.
            // With an open of 100 and a bid of 102, change is 0.02 before toPercent. A failure in
            // either source makes change emit 0.0.
            return@mapLatest InstrumentData(instrument, price.asLiveData(), change.asLiveData())
        }
        .catch { logger.error(it) }
        .asLiveData()
}
