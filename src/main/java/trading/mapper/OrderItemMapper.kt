/*
 * Converts terminal orders and stop-level state into chart display models. The companion functions
 * need no account or context and map a single order together with its instrument. toStopItem uses
 * the injected context for localized labels and the account's currency for the profit text. Both
 * paths share toOrderType, so an unsupported order type aborts either conversion.
 */
package trading.mapper

import android.content.Context
import account4.AccountModel
import app.chart.model.OrderSide
import app.chart.model.Order as ChartOrder
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.performance.model.Order.Type as PerformanceOrderType
import app.performance.model.PendingOrder
import app.stop.OrderState
import app.theme5.formatPrice
import app.util.formatSigned
import app.util.formatTwoDecimals
import com.miralio.android.pa.R

class OrderItemMapper(
    val account: AccountModel,
    val context: Context,
) {

    companion object {

        /**
         * A closeTime of 0 is treated as not closed and stored as null, while any other value
         * passes through unchanged.
         */
        fun toOrderItem(order: Order, instrument: Instrument): ChartOrder =
            ChartOrder(
                ticket = order.ticket,
                openTime = order.openTime,
                closeTime = order.closeTime.takeIf { time -> time != 0L },
                openPrice = order.price.toFloat(),
                closePrice = order.closePrice.toFloat(),
                orderType = toOrderType(order.orderType),
                openPriceString = order.price.formatPrice(instrument),
                volumeString = order.volume.formatTwoDecimals(),
            ).apply {
                commission = order.profit.toFloat()
            }

        /**
         * Only the eight market, limit, stop and stop-limit buy/sell types are mapped, and
         * anything else throws IllegalStateException through error().
         */
        fun toOrderType(type: Order.Type): OrderSide =
            when (type) {
                Order.Type.BUY -> OrderSide.BUY
                Order.Type.SELL -> OrderSide.SELL
                Order.Type.BuyLimit -> OrderSide.BUY_LIMIT
                Order.Type.SellLimit -> OrderSide.SELL_LIMIT
                Order.Type.BuyStop -> OrderSide.BUY_STOP
                Order.Type.SellStop -> OrderSide.SELL_STOP
                Order.Type.BuyStopLimit -> OrderSide.BUY_STOP_LIMIT
                Order.Type.SellStopLimit -> OrderSide.SELL_STOP_LIMIT
                else -> error("type $type not supported")
            }
    }

    fun toStopItem(
        orderModel: OrderState,
        type: PerformanceOrderType,
        orderType: Order.Type
    ): PendingOrder {
        // Only TakeProfit gets the TP label, and every other type falls back to the SL label.
        val label = context.getString(
            if (type == PerformanceOrderType.TakeProfit) {
                R.string.label_tp
            } else {
                R.string.label_sl
            }
        )
        // valueString is the signed profit followed by a space and the account currency.
        return PendingOrder(
            ticket = orderModel.ticket,
            price = orderModel.price.toFloat(),
            type = type,
            side = toOrderType(orderType),
            label = label,
            value = orderModel.profit,
            valueString = "${orderModel.profit.formatSigned()} ${account.currency}",
            priceString = orderModel.price.formatPrice(orderModel.instrument),
            volumeString = orderModel.stopPrice.formatPrice(orderModel.instrument),
            nonInteractive = orderModel.isValid,
        )
    }
}
