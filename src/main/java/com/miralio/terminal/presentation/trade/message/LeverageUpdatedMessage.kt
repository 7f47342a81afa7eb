/*
 * Builds an info message announcing a leverage change, with the leverage passed through
 * toLeverageFormat and inserted into the localized text.
 */
package com.miralio.terminal.presentation.trade.message

import android.content.Context
import com.miralio.core.presentation.messages.Message
import com.miralio.features.terminal.impl.R
import com.miralio.terminal.utils.toLeverageFormat

class LeverageUpdatedMessage(val context: Context, val leverage: Long) : Message.Info(
    context.getString(R.string.trade_alert_leverage_updated_title),
    context.getString(R.string.trade_alert_leverage_updated_text, leverage.toLeverageFormat(context))
)
