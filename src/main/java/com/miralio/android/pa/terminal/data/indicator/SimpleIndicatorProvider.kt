/*
 * Reports a symbol's live bid as a percent change from the open prices of the current UTC hour and
 * UTC day. getOpenPrice runs again on each server time tick and either reuses the opens cached for
 * that symbol and hour or loads candles from day start to now. getState combines these opens with
 * online quotes and stores each State so that getCachedState can return it.
 */
package com.miralio.android.pa.terminal.data.indicator

import com.miralio.android.pa.api.utils.Optional
import com.miralio.terminal.connection.di.TerminalScope
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.provider.candle.CandleProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.provider.time.ServerTimeProvider

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

@TerminalScope
class SimpleIndicatorProvider @Inject constructor(
        private val serverTimeProvider: ServerTimeProvider,
        internal val candleProvider: CandleProvider,
        private val quotesProvider: QuotesProvider
) : IndicatorProvider {

    data class OpenPrice(val day: Double, val hour: Double)

    /**
     * Keys join the symbol and the hour start, e.g. "ABC" and 3600000 give "ABC3600000", so each
     * new hour forces a reload.
     */
    internal val cache = ConcurrentHashMap<String, OpenPrice>()
    private val state = ConcurrentHashMap<String, State>()

    /**
     * Truncates epoch millis to the start of the UTC hour, e.g. 5400000 becomes 3600000.
     */
    private fun getHour(time: Long): Long {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        calendar.time = Date(time)
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * Truncates to UTC midnight, e.g. 5400000 becomes 0.
     */
    internal fun getDay(time: Long): Long {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        calendar.time = Date(time)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    // Emits the current server time once, then on every server time beat
    private fun getOpenPrice(symbol: String): Observable<OpenPrice> {
        val now = Observable.merge(
                Observable.fromCallable { serverTimeProvider.time() },
                serverTimeProvider.timeBeats(1))
        // switchMapMaybe drops a lookup that has not finished when the next tick arrives, and an
        // empty Maybe emits nothing, so the previous OpenPrice stays in use.
        return now.switchMapMaybe { time ->
            val hour = getHour(time)
            Single.fromCallable { Optional.ofNullable(cache[symbol + hour]) }
                    .flatMapMaybe { cached ->
                        if (cached.isPresent)
                            Maybe.fromCallable { cached.get() }
                        else {
                            val day = getDay(time)
                            // The day open is the first candle's open and the hour open is the
                            // last candle's open; an empty list caches nothing, so the next tick
                            // tries again.
                            candleProvider.candles(symbol, 60, day, time)
                                    .filter { it.isNotEmpty() }
                                    .map { OpenPrice(it.first().open, it.last().open) }
                                    .doOnSuccess { cache[symbol + hour] = it }
                        }
                    }
        }
    }

    /**
     * Percent changes use the bid, e.g. a bid of 101 against an hour open of 100 gives 1.0;
     * combineLatest emits nothing until both a quote and an open price exist.
     */
    override fun getState(symbol: String): Observable<State> =
            Observable.combineLatest(
                    quotesProvider.online(symbol),
                    getOpenPrice(symbol),
                    BiFunction<Quote, OpenPrice, State> { quote, open ->
                        State(quote,
                                (quote.bid - open.hour) * 100 / open.hour,
                                (quote.bid - open.day) * 100 / open.day)
                    }
            ).doOnNext { state[symbol] = it }

    /**
     * Returns null until getState has emitted for this symbol.
     */
    override fun getCachedState(symbol: String): State? {
        return state[symbol]
    }
}
