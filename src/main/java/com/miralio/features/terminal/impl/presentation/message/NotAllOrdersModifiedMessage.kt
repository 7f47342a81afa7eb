/*
 * Neutral message whose text is filled with count then total, so 2 modified of 5 passes 2, 5 in
 * that order.
 */
package com.miralio.features.terminal.impl.presentation.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.features.terminal.impl.R

internal class NotAllOrdersModifiedMessage(
    context: Context,
    count: Int,
    total: Int
) : Message.Neutral(
    context.getString(R.string.trade_alert_not_all_orders_modified_text, count, total)
)
