/*
 * Builds an error message from the margin call title and text, both read from context resources
 * when constructed.
 */
package com.miralio.terminal.presentation.trade.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.features.terminal.impl.R

class MarginCallMessage(val context: Context) : Message.Error(
    context.getString(R.string.trade_alert_margin_call_title),
    context.getString(R.string.trade_alert_margin_call_text)
)
