/*
 * Builds a neutral message whose only text is the string formatted with count and total, and its
 * second slot is null.
 */
package com.miralio.terminal.presentation.trade.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.features.terminal.impl.R

class NotAllOrdersModifiedMessage(context: Context, count: Int, total: Int) : Message.Neutral(
    context.getString(R.string.trade_alert_not_all_orders_modified_text, count, total),
    null
)
