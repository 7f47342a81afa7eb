/*
 * Parcelable order payload created from a signal, where every price, level and time field except
 * the order type may be null.
 */
package order.signal

import com.miralio.terminal.connection.model.Order
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewOrderFromSignal(
  val signalId: String,
  val orderType: Order.Type,
  val price: Double?,
  val tp: Double?,
  val sl: Double?,
  val priceFrom: Double?,
  val priceTo: Double?,
  val time: Long?,
  val expiration: Long?,
): OrderPayload()
