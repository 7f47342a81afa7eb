/*
 * Loads candle history through BaseProvider requests and builds live candles for each symbol flow.
 * A CandleFlow loads history through the count-based request, and online merges quote ticks and
 * server time beats into one mutable lastCandle, guarded by a lock. Every update is published as a
 * one-item list through subject, which listen exposes. History results also go through subject and
 * may advance lastCandle. destroy acts on both subscription containers and removes the flow from
 * subscribers.
 */
package com.miralio.android.pa.terminal.data.candles

import com.miralio.android.pa.terminal.data.base.BaseProvider
import com.miralio.android.pa.terminal.data.quote.QuotesProvider
import com.miralio.android.pa.terminal.data.server.ServerProvider
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock
import kotlin.math.max
import kotlin.math.min
import io.reactivex.Observable
import unnamed.j65
import unnamed.l65
import io.reactivex.Single
import unnamed.yv4

class WSCandleProvider @Inject constructor(
    val baseProvider: BaseProvider,
    val quotesProvider: QuotesProvider,
    val serverProvider: ServerProvider
) : CandleProvider {

    /**
     * Holds every flow from createFlow until that flow's destroy removes it.
     */
    private val subscribers = hashSetOf<CandleFlow>()

    /**
     * Range request "GetCandles". The anonymous TypeToken keeps List<Candle> as the runtime type
     * for deserialization, and no extra headers are sent.
     */
    override fun candles(symbol: String, timeframe: Int, begin: Long, end: Long): Single<List<Candle>> {
        return baseProvider.execute(BaseProvider.WSRequest("GetCandles", CandleRequest(symbol, timeframe, begin, end)),
            object : TypeToken<List<Candle>>() {}.type, null)
    }

    override fun createFlow(symbol: String, timeframe: Int): CandleProvider.Flow {
        return CandleFlow(symbol, timeframe).also { subscribers.add(it) }
    }

    /**
     * Count-based overload "GetNCandles". The Int count, rather than a Long end, selects this
     * overload over the interface method.
     */
    fun candles(symbol: String, timeframe: Int, begin: Long, count: Int): Single<List<Candle>> {
        return baseProvider.execute(BaseProvider.WSRequest("GetNCandles", CandleNRequest(symbol, timeframe, begin, count)),
            object : TypeToken<List<Candle>>() {}.type, null)
    }

    inner class CandleFlow(
        override val symbol: String,
        val timeframe: Int
    ) : CandleProvider.Flow {

        /**
         * The candle being built, shared by the history callback, quote ticks and time beats.
         */
        private var lastCandle: Candle? = null

        internal val subject = l65.t1<List<Candle>>()

        /**
         * Makes the quote-tick and time-beat updates of lastCandle happen one after the other,
         * never interleaved.
         */
        private val lock = ReentrantLock()

        private val disposableContainer = yv4()

        /**
         * Kept separate from disposableContainer so history requests and live subscriptions are
         * held apart; destroy calls e() on both.
         */
        private val historyContainer = yv4()

        override fun candles(begin: Long) {
            // Uses the count-based overload with the caller's begin time.
            this@WSCandleProvider.candles(symbol, timeframe, begin, -200)
                .l {
                    // lastCandle moves only forward. A history page ending at 60000 leaves a live
                    // candle at 120000 in place; with no candle yet, any time above 0 is taken.
                    it.lastOrNull()?.let { last ->
                        if (last.time > (lastCandle?.time ?: 0L)) {
                            lastCandle = last
                        }
                    }
                }
                .F({ subject.e(it) }, { subject.a(it) })
                .also { historyContainer.b(it) }
        }

        override fun destroy() {
            disposableContainer.e()
            historyContainer.e()
            subscribers.remove(this)
        }

        override fun listen(): Observable<List<Candle>> = subject.r0()

        /**
         * Quote ticks and time beats both rewrite lastCandle under lock and then publish it to
         * subject.
         */
        override fun online() {
            disposableContainer.e()

            quotesProvider.online(symbol)
                .X0(j65.d())
                .W { disposableContainer.b(it) }
                .T0({ quote ->
                    lock.withLock {
                        // Start of the candle period that contains the quote
                        val candleTime = quote.time - (quote.time % (timeframe * 60 * 1000L))
                        // Example with timeframe 5, a 300000 ms period: a quote at 1000000 maps to
                        // 900000. A first quote, or a new period, starts a candle whose four
                        // prices are all the bid.
                        if (lastCandle == null || candleTime != lastCandle!!.time) {
                            lastCandle = Candle(quote.bid, quote.bid, quote.bid, quote.bid, candleTime)
                        } else {
                            // Same period: open stays, high and low widen to cover the bid, and
                            // close follows it.
                            lastCandle!!.high = max(lastCandle!!.high, quote.bid)
                            lastCandle!!.low = min(lastCandle!!.low, quote.bid)
                            lastCandle!!.close = quote.bid
                        }

                        // Within one period the same mutable Candle instance is emitted on each
                        // tick.
                        subject.e(listOf(lastCandle!!))
                    }
                }, { subject.a(it) })

            serverProvider.timeBeats(timeframe).X0(j65.d())
                .W { disposableContainer.b(it) }
                .T0({ time ->
                    lock.withLock {
                        lastCandle?.let {
                            // A new period started right after the last candle: open a flat candle at the last close
                            if (time != it.time && it.time == time - timeframe * 60 * 1000L) {
                                // Example with timeframe 1: last candle at 120000 and a beat at
                                // 180000 opens a flat candle at 180000. A beat at 240000 skips a
                                // period and changes nothing.
                                lastCandle = Candle(it.close, it.close, it.close, it.close, time)
                                subject.e(listOf(lastCandle!!))
                            }
                        }
                    }
                }, { subject.a(it) })
        }
    }

    /**
     * Body for "GetCandles"; begin and end are sent as "from" and "to".
     */
    data class CandleRequest(
        @SerializedName("symbol") val symbol: String,
        @SerializedName("time_frame") val time_frame: Int,
        @SerializedName("from") val begin: Long,
        @SerializedName("to") val end: Long
    )

    /**
     * Body for "GetNCandles"; "count" takes the place of "to".
     */
    data class CandleNRequest(
        @SerializedName("symbol") val symbol: String,
        @SerializedName("time_frame") val time_frame: Int,
        @SerializedName("from") val begin: Long,
        @SerializedName("count") val count: Int
    )
}
