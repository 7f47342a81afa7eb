/*
 * Maps order data to display strings and picks the close-all message. getTypeLabel and
 * getProfitLabel supply labels used in the order message texts. getCloseAllMessage chooses among
 * four message classes by comparing count with closedCount, passing on profit and currency.
 */
package com.miralio.terminal.presentation.trade.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.features.terminal.impl.R
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.usecases.order.CloseAllResult

/**
 * Each listed type maps to its own string, and any other type yields an empty string, so a message
 * built from it shows no type label.
 */
fun Order.Type.getTypeLabel(context: Context): String =
    when (this) {
        Order.Type.BUY -> context.getString(R.string.order_type_label_buy)
        Order.Type.SELL -> context.getString(R.string.order_type_label_sell)
        Order.Type.BuyLimit -> context.getString(R.string.order_type_label_buy_limit)
        Order.Type.SellLimit -> context.getString(R.string.order_type_label_sell_limit)
        Order.Type.BuyStop -> context.getString(R.string.order_type_label_buy_stop)
        Order.Type.SellStop -> context.getString(R.string.order_type_label_sell_stop)
        Order.Type.BuyStopLimit -> context.getString(R.string.order_type_label_buy_stop_limit)
        Order.Type.SellStopLimit -> context.getString(
            R.string.order_type_label_sell_stop_limit,
        )

        else -> ""
    }

/**
 * Zero counts as profit, so 0.0 gives the profit label and -0.01 the loss label. NaN fails the
 * comparison and gets the loss label.
 */
fun Double.getProfitLabel(context: Context) = if (this >= 0) {
    context.getString(R.string.trade_alert_profit)
} else {
    context.getString(R.string.trade_alert_loss)
}

/**
 * Equal positive counts take the all-closed branch, and 0 of 0 the no-orders one. The all-closed
 * branch picks the per-instrument message when symbolName is given. Example: count 5 with
 * closedCount 3 gives NotAllOrdersClosedMessage.
 */
fun Context.getCloseAllMessage(
    result: CloseAllResult,
    symbolName: String? = null,
): Message.Neutral = if (result.count > 0 && result.count == result.closedCount) {
    if (symbolName != null) {
        AllOrdersPerInstrumentClosedMessage(
            context = this,
            symbolName = symbolName,
            profit = result.profit,
            accountCurrency = result.currency,
        )
    } else {
        // Passes count, not closedCount, though the two are equal on this branch.
        AllOrdersClosedMessage(
            context = this,
            count = result.count,
            profit = result.profit,
            accountCurrency = result.currency,
        )
    }
} else if (result.closedCount > 0) {
    // Any positive closedCount unequal to count lands here, including one larger than count, such
    // as 6 of 5.
    NotAllOrdersClosedMessage(
        context = this,
        count = result.count,
        closedCount = result.closedCount,
        profit = result.profit,
        accountCurrency = result.currency,
    )
} else {
    // Reached when closedCount is not positive, including 0 of 0.
    NoOrdersClosedMessage(
        context = this,
        hasOrders = result.count > 0,
    )
}
