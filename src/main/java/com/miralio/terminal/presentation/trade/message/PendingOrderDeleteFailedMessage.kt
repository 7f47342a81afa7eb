/*
 * Builds an error message for a failed pending-order delete, with a fixed title and the
 * throwable's localized message as text.
 */
package com.miralio.terminal.presentation.trade.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.features.terminal.impl.R
import com.miralio.terminal.utils.getLocalizedMessage

class PendingOrderDeleteFailedMessage(
    context: Context,
    throwable: Throwable,
) : Message.Error(
    title = context.getString(R.string.trade_alert_order_delete_failed_text),
    text = throwable.getLocalizedMessage(context),
)
