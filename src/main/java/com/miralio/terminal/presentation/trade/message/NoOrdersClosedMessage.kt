/*
 * Builds a neutral message with a title and no body.
 */
package com.miralio.terminal.presentation.trade.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.features.terminal.impl.R

class NoOrdersClosedMessage(context: Context, hasOrders: Boolean) : Message.Neutral(
    context.getString(
        if (hasOrders) R.string.trade_alert_no_orders_closed_at_this_time_title
        else R.string.trade_alert_no_orders_closed_title
    ),
    null
)
