/*
 * Turns a push intent carrying trading balance-change data into a notification, and returns null
 * when the intent has no such data. The title is a fixed string resource, and the body fills in a
 * template.
 */
package com.miralio.commons.notifications.impl.factories

import android.content.Context
import android.content.Intent
import com.miralio.commons.notifications.api.factories.NotificationFactory
import com.miralio.commons.notifications.api.models.Notification
import com.miralio.commons.notifications.impl.R
import com.miralio.commons.notifications.impl.models.DataBalanceChangeTradingEvent
import com.miralio.commons.notifications.impl.utils.getMeta
import javax.inject.Inject

class BalanceChangeTradingNotificationFactory @Inject constructor(
    private val context: Context
) : NotificationFactory {

    override fun create(intent: Intent): Notification? {
        val meta = intent.getMeta(DataBalanceChangeTradingEvent::class.java) ?: return null
        val pushId = meta.pushId
        val title = context.getString(R.string.notification_trading_balance_change_title)
        // The template gets three arguments in order: the account as text, the new balance, then
        // the currency.
        val body = context.getString(
            R.string.notification_trading_balance_change_text,
            meta.account.toString(),
            meta.newBalance,
            meta.currency
        )

        return Notification(
            pushId = pushId,
            title = title,
            body = body
        )
    }
}
