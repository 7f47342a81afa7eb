/*
 * Builds a title-only neutral message whose string is formatted with the modified count first and
 * the symbol second.
 */
package com.miralio.terminal.presentation.trade.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.features.terminal.impl.R

class OrdersModifiedMessage(
    context: Context,
    symbol: String,
    count: Int,
) : Message.Neutral(
    title = context.getString(R.string.trade_alert_orders_modified_text, count, symbol),
    text = null,
)
