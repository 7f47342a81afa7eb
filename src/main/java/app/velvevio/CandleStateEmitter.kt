/*
 * Turns each quote plus the previous candle into the candle for the quote's period and emits it
 * downstream. A quote in a new period, or with no earlier candle, opens a fresh candle.
 */
package app.velvevio

import app.instrument.Candle
import app.instrument.Quote
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.max
import kotlin.math.min

/**
 * Converts a quote into a candle
 */
class CandleStateEmitter(
    private val downstream: FlowCollector<Candle>,
    private val candleConfig: CandleConfig,
    private val periodMinutes: Int,
    private val useServerTime: Boolean,
) : FlowCollector<Pair<Quote, Candle?>> {
    override suspend fun emit(value: Pair<Quote, Candle?>) {
        val (quote, prevCandle) = value

        val time = candleConfig.getCandleStartTime.candleStart(quote.time, periodMinutes.toLong())
        // With useServerTime set, the bid-side fields are taken; otherwise the ask side is used.
        // The chosen price is both open and close of a new candle.
        val open = if (useServerTime) quote.bid else quote.ask
        val low = if (useServerTime) quote.bidLow else quote.askLow
        val high = if (useServerTime) quote.bidHigh else quote.askHigh

        val newCandle =
            when {
                // Example with periodMinutes 5: a quote at 10:07 maps to 10:05. A previous candle
                // at 10:00 differs, so a new candle starts with the quote's volume.
                prevCandle == null || time != prevCandle.time ->
                    Candle(
                        open,
                        open,
                        low,
                        high,
                        quote.volume,
                        time,
                    )

                else -> {
                    // Within the same period, close follows the latest price and high/low only
                    // widen. A quote with zero volume still adds 1.
                    // open and time stay the previous candle's.
                    Candle(
                        prevCandle.open,
                        open,
                        min(prevCandle.low, low),
                        max(prevCandle.high, high),
                        prevCandle.volume + if (quote.volume == 0) 1 else quote.volume,
                        prevCandle.time,
                    )
                }
            }

        downstream.emit(newCandle)
    }
}
