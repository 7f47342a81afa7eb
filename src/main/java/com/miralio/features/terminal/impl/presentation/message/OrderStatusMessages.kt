/*
 * Shared label helpers and the choice of message after a close-all request. getOrderTypeLabel and
 * getProfitOrLossLabel are also used by the other order messages.
 */
package com.miralio.features.terminal.impl.presentation.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.features.terminal.impl.R
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.usecases.order.CloseAllResult

/**
 * Maps each of the eight listed order types to its label resource. Any other type yields an empty
 * string, which leaves the label slot in a message blank.
 */
fun getOrderTypeLabel(type: Order.Type, context: Context): String {
    return when (type) {
        Order.Type.BUY -> context.getString(R.string.order_type_label_buy)
        Order.Type.SELL -> context.getString(R.string.order_type_label_sell)
        Order.Type.BuyLimit -> context.getString(R.string.order_type_label_buy_limit)
        Order.Type.SellLimit -> context.getString(R.string.order_type_label_sell_limit)
        Order.Type.BuyStop -> context.getString(R.string.order_type_label_buy_stop)
        Order.Type.SellStop -> context.getString(R.string.order_type_label_sell_stop)
        Order.Type.BuyStopLimit -> context.getString(R.string.order_type_label_buy_stop_limit)
        Order.Type.SellStopLimit -> context.getString(R.string.order_type_label_sell_stop_limit)
        else -> ""
    }
}

fun getProfitOrLossLabel(profit: Double, context: Context): String = context.getString(
    if (profit >= 0) R.string.trade_alert_profit else R.string.trade_alert_loss,
)

/**
 * Picks the message from the counts in CloseAllResult. With count 5 and closedCount 5, it gives
 * the per-instrument message when symbolName is non-null, and otherwise the all-orders one. With
 * count 5 and closedCount 3, it gives NotAllOrdersClosedMessage. When closedCount is 0 and differs
 * from count, it falls to NoOrdersClosedMessage.
 */
fun Context.getCloseAllMessage(
    result: CloseAllResult,
    symbolName: String? = null,
    isHideBalanceEnabled: Boolean
): Message.Neutral = when {
    result.count == result.closedCount -> {
        symbolName?.let {
            AllOrdersPerInstrumentClosedMessage(
                this,
                symbolName,
                result.profit,
                result.currency,
                isHideBalanceEnabled,
            )
        } ?: AllOrdersClosedMessage(
            this,
            result.count,
            result.profit,
            result.currency,
            isHideBalanceEnabled,
        )
    }
    result.closedCount > 0 -> {
        NotAllOrdersClosedMessage(
            this,
            result.count,
            result.closedCount,
            result.profit,
            result.currency,
            isHideBalanceEnabled
        )
    }
    else -> NoOrdersClosedMessage(this, result.count > 0)
}
