/*
 * Pairs an order with its found instrument, account currency and hide flag.
 */
package app.balance

import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Instrument
import java.io.Serializable

data class OrderModel(
    val order: Order,
    val instrument: Instrument,
    val currency: String,
    val isHideBalanceEnabled: Boolean
) : Serializable
