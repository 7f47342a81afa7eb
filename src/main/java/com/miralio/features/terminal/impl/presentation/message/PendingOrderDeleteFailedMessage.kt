/*
 * Error message for a failed pending-order delete, with the throwable's localized message as text
 * under a fixed title.
 */
package com.miralio.features.terminal.impl.presentation.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.presentation.commons.utils.getLocalizedMessage

class PendingOrderDeleteFailedMessage(
    context: Context,
    throwable: Throwable,
) : Message.Error(
    title = context.getString(R.string.trade_alert_order_delete_failed_text),
    text = throwable.getLocalizedMessage(context),
)
