/*
 * Streams the latest candle for one symbol and timeframe by merging two sources: quotes, which
 * extend the current candle or open a new one, and server time beats, which open an empty candle
 * once the current period has ended. Both sources read a shared state flow holding the newest
 * candle. Every candle they produce is written back into that flow, so each source builds on the
 * other's output. A produced candle replaces the stored one only if its start time is not older,
 * and repeated results are dropped.
 */
package com.miralio.terminal.connection.usecases.candle

import com.miralio.terminal.connection.model.Candle
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.provider.time.ServerTimeProvider
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.rx2.asFlow

class GetLastCandleUseCaseImpl @Inject constructor(
    private val quotesProvider: QuotesProvider,
    private val serverTimeProvider: ServerTimeProvider,
    private val getCandleStartTime: GetCandleStartTimeUseCase,
    private val getNextCandleStartTime: GetNextCandleStartTimeUseCase
) : GetLastCandleUseCase {

    override fun invoke(symbol: String, timeframe: Int, last: Candle?): Flow<Candle> {
        // Candles built from quotes, merged with candles started on server time beats;
        // the newest candle is kept in the shared state flow
        val lastCandleSF = MutableStateFlow(last)
        return merge(
            candleFlowFromQuotes(symbol, timeframe, lastCandleSF),
            candleFlowFromServerTimeBeats(timeframe, lastCandleSF)
        ).mapNotNull {
            // Ties go to the incoming candle, so quote updates within the same period replace the
            // stored one. If the stored candle has time 120 and an incoming one has time 60, the
            // stored candle is returned again and distinctUntilChanged drops it.
            lastCandleSF.updateAndGet { currentCandle ->
                if (currentCandle == null || currentCandle.time <= it.time) {
                    it
                } else {
                    currentCandle
                }
            }
        }.distinctUntilChanged()
    }

    /**
     * Combine emits only after both a quote and a stored value exist. Deduplicating by quote means
     * a change of the stored candle alone does not rebuild it, so one quote is not counted twice.
     */
    private fun candleFlowFromQuotes(
        symbol: String,
        timeframe: Int,
        lastCandleFlow: Flow<Candle?>
    ) = combine(
        quotesProvider.online(symbol, 0).asFlow(),
        lastCandleFlow.distinctUntilChanged()
    ) { quote, candle -> quote to candle }
        .distinctUntilChangedBy { it.first }
        .map { (quote, candle) ->
            buildCandleFromQuote(candle, quote, timeframe)
        }

    /**
     * Beats are subscribed only after the first non-null candle exists; take(1) makes
     * transformLatest run once. Each beat is delayed by DELAY_CREATE_CANDLE_FROM_SERVER_TIME
     * before use, and deduplication by beat time keeps stored-candle changes from re-triggering.
     */
    private fun candleFlowFromServerTimeBeats(
        timeframe: Int,
        lastCandleFlow: Flow<Candle?>
    ) = lastCandleFlow.filterNotNull().take(1).transformLatest { lastCandle ->
        val flow = combine(
            serverTimeProvider
                .timeBeats(timeframe)
                .asFlow()
                .onEach { delay(DELAY_CREATE_CANDLE_FROM_SERVER_TIME) },
            lastCandleFlow.filterNotNull()
        ) { time, candle ->
            time to candle
        }.distinctUntilChangedBy { it.first }
            .mapNotNull { (time, candle) ->
                val isTimeToStartANewCandle =
                    getNextCandleStartTime(candle.time, timeframe.toLong()) <= time
                // For example, if the candle's next start time is 120, a beat at 120 or later
                // opens a new candle, while an earlier beat maps to null and is skipped.
                if (isTimeToStartANewCandle) {
                    startNewCandle(candle, time, timeframe)
                } else {
                    null
                }
            }
        emitAll(flow)
    }

    private fun buildCandleFromQuote(candle: Candle?, quote: Quote, timeframe: Int): Candle {
        val quoteBid = quote.bid
        val quoteBidLow = quote.bidLow
        val quoteBidHigh = quote.bidHigh
        // The quote time is rounded down to its candle start, so it can be compared with the
        // stored candle's start time.
        val quoteTime = getCandleStartTime.invoke(quote.time, timeframe.toLong())

        return if (candle != null && quoteTime == candle.time) {
            candle.copy(
                close = quoteBid,
                low = min(candle.low, quoteBidLow),
                high = max(candle.high, quoteBidHigh),
                volume = candle.volume + if (quote.volume != 0) quote.volume else 1
            )
        } else {
            Candle(
                open = quoteBid,
                close = quoteBid,
                low = quoteBidLow,
                high = quoteBidHigh,
                time = quoteTime,
                volume = if (quote.volume != 0) quote.volume else 1
            )
        }
    }

    /**
     * Opens a flat candle at the previous close with zero volume. Later quotes in the same period
     * extend it, because their rounded time matches its start time.
     */
    private fun startNewCandle(lastCandle: Candle, time: Long, timeframe: Int) = lastCandle.copy(
        open = lastCandle.close,
        close = lastCandle.close,
        low = lastCandle.close,
        high = lastCandle.close,
        volume = 0,
        time = getCandleStartTime.invoke(time, timeframe.toLong())
    )

    companion object {
        @Deprecated("for {@link #getLastCandleFromServerTime}")
        const val DELAY_CREATE_CANDLE_FROM_SERVER_TIME = 2000L
    }
}
