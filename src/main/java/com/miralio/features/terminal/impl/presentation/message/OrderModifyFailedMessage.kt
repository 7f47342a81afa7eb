/*
 * Error message for a failed order modification: a fixed title, and the throwable's localized
 * message as text, or null text when no throwable is passed.
 */
package com.miralio.features.terminal.impl.presentation.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.presentation.commons.utils.getLocalizedMessage

class OrderModifyFailedMessage(
    context: Context,
    throwable: Throwable? = null,
) : Message.Error(
    title = context.getString(R.string.trade_alert_orders_modify_failed_text),
    text = throwable?.getLocalizedMessage(context),
)
