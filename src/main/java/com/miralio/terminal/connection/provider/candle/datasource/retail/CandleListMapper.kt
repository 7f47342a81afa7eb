/*
 * Converts a whole Candles response into domain candles, passing each entry through DataMapper and
 * keeping response order; an empty response gives an empty list.
 */
package com.miralio.terminal.connection.provider.candle.datasource.retail

import com.miralio.terminal.connection.model.Candle
import com.miralio.terminal.connection.provider.candle.datasource.retail.datamapper.DataMapper
import com.miralio.terminal.connection.provider.candle.datasource.retail.model.Candles

internal object CandleListMapper : (Candles) -> List<Candle> {
    override fun invoke(result: Candles): List<Candle> {
        return result.candles.map { from -> DataMapper.map(from) }
    }
}
