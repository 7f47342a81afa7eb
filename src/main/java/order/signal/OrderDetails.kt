package order.signal

import app.instrument.Order
import kotlinx.parcelize.Parcelize
import order.params.OrderEditParams

/**
 * Order payload wrapping an existing order; params and focusedField may be null.
 */
@Parcelize
data class OrderDetails(
  val order: Order,
  val params: OrderEditParams?,
  val expanded: Boolean,
  val focusedField: FocusedField?
): OrderPayload()
