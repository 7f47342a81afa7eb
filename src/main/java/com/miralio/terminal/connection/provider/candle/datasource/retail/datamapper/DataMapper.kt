/*
 * Copies one response candle into the domain Candle field by field, keeping prices and time
 * unchanged; CandleListMapper and CandleListMapperAlt apply it to every entry.
 */
package com.miralio.terminal.connection.provider.candle.datasource.retail.datamapper

import com.miralio.terminal.connection.model.Candle
import com.miralio.terminal.connection.provider.candle.datasource.retail.model.Candles

object DataMapper {
    /**
     * Volume is converted to Int with toInt.
     */
    fun map(candle: Candles.Candle) = Candle(
        open = candle.open,
        close = candle.close,
        low = candle.low,
        high = candle.high,
        volume = candle.volume.toInt(),
        time = candle.time
    )
}
