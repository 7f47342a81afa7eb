/*
 * Builds a neutral message saying how many orders were closed out of the total, with the profit
 * shown in the body.
 */
package com.miralio.terminal.presentation.trade.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.core.utils.getProfitColor
import com.miralio.core.utils.highlight
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.terminal.impl.R

class NotAllOrdersClosedMessage(
    context: Context,
    count: Int,
    closedCount: Int,
    profit: Double,
    accountCurrency: String
) : Message.Neutral(
    context.getString(R.string.trade_alert_not_all_orders_closed_title, closedCount, count),
        "${profit.getProfitLabel(context)}: ${profit.toMoneyFormatWithCurrency(accountCurrency)}".let {
            /**
             * The whole string is highlighted with the colour that getProfitColor picks for this
             * profit.
             */
            it.highlight(
                it,
                profit.getProfitColor(context)
            )
        }
)
