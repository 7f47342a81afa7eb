/*
 * Builds a neutral message for a partial close. The title carries the order ticket. The text joins
 * the closed-volume sentence, a profit or loss line and, when swap is nonzero, a swap line, each
 * on its own line.
 */
package com.miralio.terminal.presentation.trade.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.core.utils.getProfitColor
import com.miralio.core.utils.highlight
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toVolumeFormat
import com.miralio.features.terminal.impl.R
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.InstrumentFormatter

/**
 * Format arguments go in the order volume, type label, total volume, symbol. The highlight target
 * rebuilds the profit line with the same calls as the text, so a profit of -12.5 takes the loss
 * label in both places, and 0.0 takes the profit label.
 */
class OrderPartlyClosedMessage(
    val context: Context,
    val order: Order,
    val totalVolume: Double,
    val formatter: InstrumentFormatter,
    val accountCurrency: String,
) : Message.Neutral(
    title = context.getString(
        R.string.trade_alert_order_partly_closed_title,
        order.ticket.toString(),
    ),
    text = (
        context.getString(
            R.string.trade_alert_order_partly_closed_text,
            order.volume.toVolumeFormat(),
            order.type.getTypeLabel(context),
            totalVolume.toVolumeFormat(),
            formatter.toSymbolFormat(order.symbol),
        ) + "\n" +
            order.profit.getProfitLabel(context) + " " +
            order.profit.toMoneyFormatWithCurrency(accountCurrency) +
            if (order.swap != 0.0) {
                "\n" + context.getString(R.string.trade_alert_order_closed_label_swap) + ": " +
                    order.swap.toMoneyFormatWithCurrency(accountCurrency)
            } else {
                ""
            }
    ).highlight(
        text = order.profit.getProfitLabel(context) + " " +
            order.profit.toMoneyFormatWithCurrency(accountCurrency),
        color = order.profit.getProfitColor(context),
    ),
)
