/*
 * Neutral message for a partial close: the title gets closedCount then count, so 3 closed of 5
 * fills it as 3, 5.
 */
package com.miralio.features.terminal.impl.presentation.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.core.utils.getProfitColor
import com.miralio.core.utils.highlight
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.terminal.impl.R

internal class NotAllOrdersClosedMessage(
    context: Context,
    count: Int,
    closedCount: Int,
    profit: Double,
    accountCurrency: String,
    isHideBalanceEnabled: Boolean,
) : Message.Neutral(
    context.getString(R.string.trade_alert_not_all_orders_closed_title, closedCount, count),
    if (!isHideBalanceEnabled) {
        /**
         * The body joins the profit-or-loss label and the amount in account currency, then colours
         * the whole text with getProfitColor.
         */
        val text = "${getProfitOrLossLabel(profit, context)}: ${profit.toMoneyFormatWithCurrency(accountCurrency)}"
        text.highlight(text, profit.getProfitColor(context))
    } else {
        // With balance hiding on, there is no body, so no amount is shown.
        null
    }
)
