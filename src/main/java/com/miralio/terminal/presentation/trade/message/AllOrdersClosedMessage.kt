/*
 * Builds a neutral message saying that all orders were closed. The title holds the count of closed
 * orders. The text pairs a profit label with the amount in the account currency.
 */
package com.miralio.terminal.presentation.trade.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.core.utils.getProfitColor
import com.miralio.core.utils.highlight
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.terminal.impl.R

/**
 * The label and amount string is both the receiver and the first argument of highlight, together
 * with the color that getProfitColor picks for this profit.
 */
class AllOrdersClosedMessage(
    context: Context,
    count: Int,
    profit: Double,
    accountCurrency: String
) : Message.Neutral(
    title = context.getString(R.string.trade_alert_all_orders_closed_title_by_account, count),
    text = profit.getProfitLabel(context)
        .plus(": ").plus(profit.toMoneyFormatWithCurrency(accountCurrency))
        .let { it.highlight(it, profit.getProfitColor(context)) }
)
