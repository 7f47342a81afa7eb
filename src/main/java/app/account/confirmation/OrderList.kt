/*
 * Holds an instrument's orders with a current index checked at construction.
 */
package app.account.confirmation

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order

data class OrderList(
  val index: Int,
  val orders: List<Order>,
  val instrument: Instrument
) {

  init {
    // Throws IllegalStateException for an out-of-range index; an empty list always fails.
    check(index in (0..orders.lastIndex))
  }
}
