/*
 * Neutral message with only a title: hasOrders true picks the "no orders closed at this time"
 * title, false the plain "no orders closed" one.
 */
package com.miralio.features.terminal.impl.presentation.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.features.terminal.impl.R

internal class NoOrdersClosedMessage(
    context: Context,
    hasOrders: Boolean,
) : Message.Neutral(
    context.getString(
        if (hasOrders) {
            R.string.trade_alert_no_orders_closed_at_this_time_title
        } else {
            R.string.trade_alert_no_orders_closed_title
        },
    ),
)
