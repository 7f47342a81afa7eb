/*
 * Builds a neutral message saying that every order on one instrument was closed. The title holds
 * the symbol name. The text pairs a profit label with the amount in the account currency.
 */
package com.miralio.terminal.presentation.trade.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.core.utils.getProfitColor
import com.miralio.core.utils.highlight
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.terminal.impl.R

/**
 * The text is built the same way as in AllOrdersClosedMessage: the whole string goes to highlight
 * with the profit's color. Only the title string and its argument differ.
 */
class AllOrdersPerInstrumentClosedMessage(
    context: Context,
    symbolName: String,
    profit: Double,
    accountCurrency: String
) : Message.Neutral(
    title = context.getString(R.string.trade_alert_all_orders_closed_title_by_instrument, symbolName),
    text = profit.getProfitLabel(context)
        .plus(": ").plus(profit.toMoneyFormatWithCurrency(accountCurrency))
        .let { it.highlight(it, profit.getProfitColor(context)) }
)
