/*
 * Title-only error message for a failed modification of several orders, with no text.
 */
package com.miralio.features.terminal.impl.presentation.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.features.terminal.impl.R

class OrdersModifyFailedMessage(
    context: Context,
) : Message.Error(
    title = context.getString(R.string.trade_alert_orders_modify_failed_text),
    text = null,
)
