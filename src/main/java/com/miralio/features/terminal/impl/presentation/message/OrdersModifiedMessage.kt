/*
 * Neutral title-only message reporting how many orders of a symbol were modified; count and symbol
 * fill the resource by position.
 */
package com.miralio.features.terminal.impl.presentation.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.features.terminal.impl.R

class OrdersModifiedMessage(
    context: Context,
    symbol: String,
    count: Int,
) : Message.Neutral(
    title = context.getString(
        R.string.trade_alert_orders_modified_text,
        count,
        symbol
    ),
    text = null,
)
