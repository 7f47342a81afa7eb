/*
 * Carries the parameters for opening an order from a signal: symbol, order type, optional price,
 * take-profit and stop-loss, a price range and time, an optional expiration, and four status
 * flags. Because it is a data class, equality and copy use all fourteen fields.
 */
package app.buffers

import analytics4.Origin
import com.miralio.terminal.connection.model.Order

data class OpenOrderFromSignal(
    val origin: Origin,
    val symbol: String,
    val orderType: Order.Type,
    val price: Double?,
    val takeProfit: Double?,
    val stopLoss: Double?,
    val priceFrom: String?,
    val priceTo: String?,
    val time: Long?,
    val expiration: ExpirationDate?,
    val isPriceOutsideRange: Boolean,
    val isMarketClosed: Boolean,
    val isExpired: Boolean,
    val isDisclaimerShown: Boolean,
) : TradingFlowMarker {
    /**
     * Replaces the generated toString and labels takeProfit and stopLoss as tp and sl. Null fields
     * print as "null" because StringBuilder.append accepts nullable values.
     */
    override fun toString(): String {
        return buildString {
            append("OpenOrderFromSignal(").append("origin=").append(origin).append(", ")
                .append("symbol=").append(symbol).append(", ").append("orderType=")
                .append(orderType).append(", ").append("price=").append(price).append(", ")
                .append("tp=").append(takeProfit).append(", ").append("sl=").append(stopLoss)
                .append(", ").append("priceFrom=").append(priceFrom).append(", priceTo=").append(priceTo)
                .append(", ").append("time=").append(time).append(", ").append("expiration=")
                .append(expiration).append(", ").append("isPriceOutsideRange=")
                .append(isPriceOutsideRange).append(", isMarketClosed=").append(isMarketClosed)
                .append(", ").append("isExpired=").append(isExpired).append(", ")
                .append("isDisclaimerShown=").append(isDisclaimerShown).append(")")
        }
    }
}
