/*
 * Holds one price candle for a symbol, timeframe, account type, server type and bid or ask side.
 */
package app.entity

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.ServerType

/**
 * Equality includes the nullable id, so candles that are otherwise identical but have different
 * ids are not equal.
 */
data class CandleEntity(
    val id: Long?,
    val open: Double,
    val close: Double,
    val low: Double,
    val high: Double,
    val volume: Double,
    val time: Long,
    val symbol: String,
    val timeframe: Int,
    val accountType: AccountType,
    val serverType: ServerType,
    // true:bid, false:ask
    val isBidPrice: Boolean
)
