package app.chart.mapping2

import app.instrument.Candle as InstrumentCandle
import candles.Candles

object CandleMapper {
    /**
     * volume is narrowed with toInt(), so fractional or out-of-range values are not kept.
     */
    public fun toCandle(candle: Candles.Candle): InstrumentCandle =
        InstrumentCandle(
            open = candle.open,
            close = candle.close,
            low = candle.low,
            high = candle.high,
            volume = candle.volume.toInt(),
            time = candle.time,
        )
}
