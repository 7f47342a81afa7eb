/*
 * Builds the neutral message shown after an order closes: the text names the symbol, type label
 * and volume, then adds a profit line and, when nonzero, a swap line. The companion function
 * builds this text inside the superclass constructor call, so it cannot use the instance
 * properties and takes every input as an argument.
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

class OrderClosedMessage(
    val context: Context,
    val order: Order,
    val formatter: InstrumentFormatter,
    val accountCurrency: String
) : Message.Neutral(
    title = context.getString(R.string.trade_alert_order_closed_title),
    text = buildClosedText(context, order, formatter, accountCurrency)
) {
    companion object {
        private fun buildClosedText(
            context: Context,
            order: Order,
            formatter: InstrumentFormatter,
            accountCurrency: String
        ): CharSequence {
            val typeLabel = order.type.getTypeLabel(context)
            // Label and color both follow the profit value, so a loss gets its own label and color
            // rather than a negative profit.
            val profitLabel = order.profit.getProfitLabel(context)
            val color = order.profit.getProfitColor(context)
            val textBuilder = context.getString(
                R.string.trade_alert_order_closed_text,
                formatter.toSymbolFormat(order.symbol), typeLabel, order.volume.toVolumeFormat()
            )
            // The leading newline puts profit on its own line, and this exact string is what
            // highlight later looks up to color.
            val partProfit = "\n$profitLabel: ${order.profit.toMoneyFormatWithCurrency(accountCurrency)}"
            // Swap is left out only when it is exactly 0.0; any other value, positive or negative,
            // gets its own line in the account currency.
            val labelSwap = if (order.swap == 0.0) ""
            else "\n" + context.getString(R.string.trade_alert_order_closed_label_swap) + ": " +
                    order.swap.toMoneyFormatWithCurrency(accountCurrency)
            val text = textBuilder + partProfit + labelSwap
            // Only the profit line is colored
            return text.highlight(partProfit, color)
        }
    }
}
