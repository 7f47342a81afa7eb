package order.signal

import app.instrument.OrderType
import kotlinx.parcelize.Parcelize

/**
 * Order payload built from a signal; every price and time field is optional.
 */
@Parcelize
data class NewOrderFromSignal(
  val signalId: String,
  val orderType: OrderType,
  val price: Double?,
  val tp: Double?,
  val sl: Double?,
  val priceFrom: Double?,
  val priceTo: Double?,
  val time: Long?,
  val expiration: Long?,
): OrderPayload()
