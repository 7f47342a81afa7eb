package com.miralio.terminal.connection.provider.candle.datasource.cache.datamapper

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.storage.entity.CandleEntity
import com.miralio.storage.entity.CandleRangeEntity
import com.miralio.terminal.connection.model.Candle
import android.util.Range

object DataMapper {

    /**
     * Id is left null for the new row; volume widens from Int to Double.
     */
    fun map(from: Candle, account: AccountModel, symbol: String, timeframe: Int): CandleEntity =
        CandleEntity(
            null,
            from.open,
            from.close,
            from.low,
            from.high,
            from.volume.toDouble(),
            from.time,
            symbol,
            timeframe,
            account.type,
            account.serverType
        )

    /**
     * Volume narrows back with toInt, so a stored value above Int.MAX_VALUE is clamped to it.
     */
    fun map(from: CandleEntity): Candle =
        Candle(from.open, from.close, from.low, from.high, from.volume.toInt(), from.time)

    /**
     * Lower and upper are stored unchanged as the range bounds.
     */
    fun map(from: Range<Long>, account: AccountModel, symbol: String, timeframe: Int): CandleRangeEntity =
        CandleRangeEntity(null, from.lower, from.upper, symbol, timeframe, account.type, account.serverType)
}
