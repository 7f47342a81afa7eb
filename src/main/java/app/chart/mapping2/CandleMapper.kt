/*
 * Converts a Candles.Candle into the instrument Candle, passing open, close, low, high, volume
 * narrowed with toInt(), and time in that positional order.
 */
package app.chart.mapping2

import app.instrument.Candle as InstrumentCandle
import candles.Candles

object CandleMapper {
    public fun toCandle(candle: Candles.Candle): InstrumentCandle =
        InstrumentCandle(
            candle.open,
            candle.close,
            candle.low,
            candle.high,
            candle.volume.toInt(),
            candle.time,
        )
}
