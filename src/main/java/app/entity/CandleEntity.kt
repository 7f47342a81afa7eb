package app.entity

import account4.AccountType
import account4.ServerType

/**
 * Bid and ask bars with equal symbol, timeframe and time differ only in isBidPrice.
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
