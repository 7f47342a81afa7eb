/*
 * Builds a neutral alert for closing all of an account's orders, titled with the closed count,
 * whose body shows total profit or loss in account currency.
 */
package com.miralio.features.terminal.impl.presentation.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.core.utils.getProfitColor
import com.miralio.core.utils.highlight
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.terminal.impl.R

class AllOrdersClosedMessage(
    context: Context,
    count: Int,
    profit: Double,
    accountCurrency: String,
    isHideBalanceEnabled: Boolean,
) : Message.Neutral(
    title = context.getString(R.string.trade_alert_all_orders_closed_title_by_account, count),
    text = if (isHideBalanceEnabled) null else {
        val text = getProfitOrLossLabel(profit, context) + ": " + profit.toMoneyFormatWithCurrency(accountCurrency)
        /**
         * Passing the whole string as the highlight target colours label and amount alike by the
         * profit's sign.
         */
        text.highlight(text, profit.getProfitColor(context))
    }
)
