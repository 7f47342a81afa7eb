/*
 * Builds the neutral message shown after an order closes. Its text is assembled once, at
 * construction, from the order's symbol, type and volume. Unless balances are hidden, a profit
 * line and an optional swap line are added after it.
 */
package com.miralio.features.terminal.impl.presentation.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.core.utils.getProfitColor
import com.miralio.core.utils.highlight
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toVolumeFormat
import com.miralio.features.terminal.impl.R
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.InstrumentFormatter

internal class OrderClosedMessage(
    private val context: Context,
    private val order: Order,
    private val formatter: InstrumentFormatter,
    private val accountCurrency: String,
    private val isHideBalanceEnabled: Boolean,
) : Message.Neutral(
    title = context.getString(R.string.trade_alert_order_closed_title),
    text = run {
        val typeText = getOrderTypeLabel(order.type, context)
        val profitLabel = getProfitOrLossLabel(order.profit, context)
        /**
         * The colour comes from the profit value and is applied only to the profit line below.
         */
        val profitColor = order.profit.getProfitColor(context)
        val closedText = context.getString(
            R.string.trade_alert_order_closed_text,
            formatter.toSymbolFormat(order.symbol),
            typeText,
            order.volume.toVolumeFormat()
        )
        /**
         * The leading newline puts the profit on its own line. This exact string is also the span
         * that highlight colours.
         */
        val profitText = "\n$profitLabel: ${order.profit.toMoneyFormatWithCurrency(accountCurrency)}"
        /**
         * A zero swap gives an empty string, so swap 0.0 leaves only the closed and profit lines.
         * Non-zero swaps of either sign are shown.
         */
        val swapText = if (order.swap != 0.0) {
            "\n${context.getString(R.string.trade_alert_order_closed_label_swap)}: " +
                order.swap.toMoneyFormatWithCurrency(accountCurrency)
        } else {
            ""
        }
        // Profit and swap are only shown while balances are visible; the profit line is highlighted
        if (!isHideBalanceEnabled) {
            (closedText + profitText + swapText).highlight(profitText, profitColor)
        } else {
            closedText
        }
    },
)
