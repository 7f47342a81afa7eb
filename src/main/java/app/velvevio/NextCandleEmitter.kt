package app.velvevio

import app.instrument.Candle
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a flat candle (without a real price) as the next OHLC once the current one is in the past.
 */
class NextCandleEmitter(
    private val downstream: FlowCollector<Candle>,
    private val config: CandleConfig,
    private val periodMinutes: Int,
) : FlowCollector<Pair<Long, Candle>> {
    override suspend fun emit(value: Pair<Long, Candle>) {
        val (now, currentCandle) = value
        val nextCandleStartTime =
            config.getNextCandleStartTime.nextCandleStart(currentCandle.time, periodMinutes.toLong())
        // Does nothing until the current candle's period has fully passed.
        if (nextCandleStartTime <= now) {
            val last = currentCandle.close
            // Aligned to now, not to nextCandleStartTime, so skipped periods are not filled. With
            // 1-minute candles, last candle at 10:00 and now 10:03:20, one flat candle appears at
            // 10:03.
            val time = config.getCandleStartTime.candleStart(now, periodMinutes.toLong())
            downstream.emit(
                Candle(
                    last,
                    last,
                    last,
                    last,
                    0,
                    time,
                ),
            )
        }
    }
}
