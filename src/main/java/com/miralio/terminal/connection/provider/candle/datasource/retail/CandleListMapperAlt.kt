/*
 * Converts a Candles response into domain candles in response order, each entry through
 * DataMapper; RetailCandleDataSource applies it to its count-based requests.
 */
package com.miralio.terminal.connection.provider.candle.datasource.retail

import com.miralio.terminal.connection.model.Candle
import com.miralio.terminal.connection.provider.candle.datasource.retail.datamapper.DataMapper
import com.miralio.terminal.connection.provider.candle.datasource.retail.model.Candles

internal object CandleListMapperAlt : (Candles) -> List<Candle> {
    override fun invoke(result: Candles): List<Candle> {
        return result.candles.map { from -> DataMapper.map(from) }
    }
}
