/*
 * Builds a neutral alert for closing every order on one instrument, titled with the symbol name;
 * unless balances are hidden, its body shows the labelled total profit or loss in account
 * currency.
 */
package com.miralio.features.terminal.impl.presentation.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.core.utils.getProfitColor
import com.miralio.core.utils.highlight
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.terminal.impl.R

class AllOrdersPerInstrumentClosedMessage(
    context: Context,
    symbolName: String,
    profit: Double,
    accountCurrency: String,
    isHideBalanceEnabled: Boolean,
) : Message.Neutral(
    title = context.getString(R.string.trade_alert_all_orders_closed_title_by_instrument, symbolName),
    text = if (isHideBalanceEnabled) null else {
        val text = getProfitOrLossLabel(profit, context) + ": " + profit.toMoneyFormatWithCurrency(accountCurrency)
        /**
         * Label and amount share one colour chosen from the profit's sign.
         */
        text.highlight(text, profit.getProfitColor(context))
    }
)
