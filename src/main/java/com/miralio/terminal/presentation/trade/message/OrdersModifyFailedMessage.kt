/*
 * Builds a title-only error message that shares its title string with OrderModifyFailedMessage but
 * never carries error text.
 */
package com.miralio.terminal.presentation.trade.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.features.terminal.impl.R

class OrdersModifyFailedMessage(
    context: Context,
) : Message.Error(
    title = context.getString(R.string.trade_alert_orders_modify_failed_text),
    text = null,
)
