/*
 * Builds the error message for a failed order close, with a fixed localized title and text derived
 * from the thrown error through a context-aware extension.
 */
package com.miralio.features.terminal.impl.presentation.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.presentation.commons.utils.getLocalizedMessage

internal class OrderCloseFailedMessage(
    context: Context,
    throwable: Throwable,
) : Message.Error(
    title = context.getString(R.string.trade_alert_order_close_failed_text),
    text = throwable.getLocalizedMessage(context),
)
