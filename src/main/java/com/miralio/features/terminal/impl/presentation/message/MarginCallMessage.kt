/*
 * Error message for a margin call, with title and text read from string resources once, when the
 * object is built.
 */
package com.miralio.features.terminal.impl.presentation.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.features.terminal.impl.R

internal class MarginCallMessage(
    val context: Context
) : Message.Error(
    context.getString(R.string.trade_alert_margin_call_title),
    context.getString(R.string.trade_alert_margin_call_text)
)
