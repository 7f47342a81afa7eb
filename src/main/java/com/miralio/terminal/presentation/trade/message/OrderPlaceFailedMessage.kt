/*
 * Builds an error message for a failed order open, with a fixed title and the required throwable's
 * localized message as text.
 */
package com.miralio.terminal.presentation.trade.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.features.terminal.impl.R
import com.miralio.terminal.utils.getLocalizedMessage

class OrderPlaceFailedMessage(
    context: Context,
    throwable: Throwable,
) : Message.Error(
    title = context.getString(R.string.trade_alert_order_open_failed_title),
    text = throwable.getLocalizedMessage(context),
)
