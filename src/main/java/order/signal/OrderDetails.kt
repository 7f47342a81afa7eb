/*
 * Parcelable payload for an existing order, with optional edit params, an expanded flag and a
 * focused field.
 */
package order.signal

import com.miralio.terminal.connection.model.Order
import kotlinx.parcelize.Parcelize
import order.params.OrderEditParams

@Parcelize
data class OrderDetails(
  val order: Order,
  val params: OrderEditParams?,
  val expanded: Boolean,
  val focusedField: FocusedField?
): OrderPayload()
