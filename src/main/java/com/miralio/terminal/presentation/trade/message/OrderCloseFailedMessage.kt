/*
 * Builds an error message whose title is a fixed close-failed string and whose text is the
 * throwable's message localized through the given context.
 */
package com.miralio.terminal.presentation.trade.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.features.terminal.impl.R
import com.miralio.terminal.utils.getLocalizedMessage

class OrderCloseFailedMessage(context: Context, throwable: Throwable) : Message.Error(
    title = context.getString(R.string.trade_alert_order_close_failed_text),
    text = throwable.getLocalizedMessage(context)
)
