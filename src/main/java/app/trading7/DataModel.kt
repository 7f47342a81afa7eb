/*
 * Immutable bundle of account, instrument, order, traded volume and a CloseResultWrapper result.
 * Candles are untyped, so readers must cast each element.
 */
package app.trading7

import account4.AccountModel
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order

internal data class DataModel(
    val account: AccountModel,
    val instrument: Instrument,
    val order: Order,
    val tradingVolume: Double,
    val resultType: CloseResultWrapper,
    val candles: List<Any>,
)
