/*
 * Holds a begin-to-end span for one symbol, timeframe, account type, server type and price side.
 */
package app.entity

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.ServerType

/**
 * Generated equality compares id together with every range field.
 */
data class CandleRangeEntity(
    val id: Long?,
    val begin: Long,
    val end: Long,
    val symbol: String,
    val timeframe: Int,
    val accountType: AccountType,
    val serverType: ServerType,
    // true:bid, false:ask
    val isBidPrice: Boolean
)
