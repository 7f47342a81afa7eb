package app.account.confirmation

import analytics4.Origin
import com.miralio.terminal.presentation.trade.order.params.OrderEditParams

/**
 * Arguments used to construct order ticket.
 */
internal data class Args(
  val ticket: Long,
  val symbol: String?,
  val navigationEnabled: Boolean,
  val params: OrderEditParams?,
  val expanded: Boolean,
  val origin: Origin,
)
