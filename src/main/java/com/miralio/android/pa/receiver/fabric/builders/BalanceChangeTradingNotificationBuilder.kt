/*
 * Builds a plain trading-balance notification from localized strings, filled with the event parsed
 * from the intent.
 */
package com.miralio.android.pa.receiver.fabric.builders

import android.content.Context
import android.content.Intent
import com.miralio.android.pa.R
import com.miralio.android.pa.receiver.base.RichNotification
import com.miralio.android.pa.receiver.models.DataBalanceChangeTradingEvent
import com.miralio.android.pa.receiver.utils.getMeta
import javax.inject.Inject

class BalanceChangeTradingNotificationBuilder @Inject constructor(private val context: Context) : NotificationBuilder {

    override fun build(intent: Intent): RichNotification? {
        // An intent whose meta can't be read as a balance event yields no notification.
        val meta = getMeta(intent, DataBalanceChangeTradingEvent::class.java) ?: return null
        return RichNotification(
            pushId = meta.pushId,
            title = context.getString(R.string.notification_trading_balance_change_title),
            body = context.getString(R.string.notification_trading_balance_change_text, meta.account.toString(), meta.newBalance, meta.currency)
        )
    }
}
