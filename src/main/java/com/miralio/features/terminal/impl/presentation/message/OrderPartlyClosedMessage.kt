/*
 * Builds the neutral message for a partly closed order, titled with its ticket. The text states
 * the order's volume, type label, total volume and symbol. Unless balances are hidden, it adds a
 * profit-or-loss line, an optional swap line, and colored highlighting of the profit line.
 */
package com.miralio.features.terminal.impl.presentation.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.core.utils.highlight
import com.miralio.core.utils.getProfitColor
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toVolumeFormat
import com.miralio.features.terminal.impl.R
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.InstrumentFormatter

class OrderPartlyClosedMessage(
    private val context: Context,
    private val order: Order,
    private val totalVolume: Double,
    private val formatter: InstrumentFormatter,
    private val accountCurrency: String,
    private val isHideBalanceEnabled: Boolean,
) : Message.Neutral(
    title = context.getString(
        R.string.trade_alert_order_partly_closed_title,
        order.ticket.toString()
    ),
    text = if (isHideBalanceEnabled) {
        /**
         * With balances hidden, only the volume sentence and a trailing newline are shown, with no
         * money amounts.
         */
        context.getString(
            R.string.trade_alert_order_partly_closed_text,
            order.volume.toVolumeFormat(),
            getOrderTypeLabel(order.type, context),
            totalVolume.toVolumeFormat(),
            formatter.toSymbolFormat(order.symbol)
        ) + "\n"
    } else {
        // The built text is passed to highlight, with a color chosen from the sign of the order's
        // profit.
        buildString {
            append(
                context.getString(
                    R.string.trade_alert_order_partly_closed_text,
                    order.volume.toVolumeFormat(),
                    getOrderTypeLabel(order.type, context),
                    totalVolume.toVolumeFormat(),
                    formatter.toSymbolFormat(order.symbol)
                )
            )
            append("\n")
            // A profit of exactly 0.0 gets the profit label, because getProfitOrLossLabel tests
            // profit >= 0, while -12.5 gets the loss label. The highlight call below rebuilds this
            // same string, so change both together.
            append(
                "${getProfitOrLossLabel(order.profit, context)} ${
                    order.profit.toMoneyFormatWithCurrency(
                        accountCurrency
                    )
                }"
            )
            // The swap line appears only when swap is nonzero.
            if (order.swap != 0.0) {
                append("\n")
                append(context.getString(R.string.trade_alert_order_closed_label_swap))
                append(": ")
                append(order.swap.toMoneyFormatWithCurrency(accountCurrency))
            }
        }.highlight(
            "${getProfitOrLossLabel(order.profit, context)} ${
                order.profit.toMoneyFormatWithCurrency(accountCurrency)
            }",
            order.profit.getProfitColor(context)
        )
    }
)
