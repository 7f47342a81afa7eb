/*
 * Builds an error message with the fixed modify-failed title; its text is the throwable's
 * localized message, or null when no throwable is given.
 */
package com.miralio.terminal.presentation.trade.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.features.terminal.impl.R
import com.miralio.terminal.utils.getLocalizedMessage

class OrderModifyFailedMessage(
    context: Context,
    throwable: Throwable? = null,
) : Message.Error(
    title = context.getString(R.string.trade_alert_orders_modify_failed_text),
    text = throwable?.let { it.getLocalizedMessage(context) },
)
