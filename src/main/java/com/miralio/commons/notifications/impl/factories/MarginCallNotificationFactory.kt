/*
 * Builds a margin-call notification from the intent's meta payload, and returns none when that
 * payload cannot be read. The title and body come from string resources, with the body naming the
 * account, and tapping the notification opens the margin call for that account. Requested actions
 * become extra buttons for depositing or viewing orders on the same account.
 */
package com.miralio.commons.notifications.impl.factories

import android.content.Context
import android.content.Intent
import com.miralio.commons.notifications.api.models.Notification
import com.miralio.commons.notifications.impl.R
import com.miralio.commons.notifications.impl.models.DataMarginCall
import com.miralio.commons.notifications.impl.models.Deposit
import com.miralio.commons.notifications.impl.models.MarginCall
import com.miralio.commons.notifications.impl.models.Orders
import com.miralio.commons.notifications.impl.utils.getMeta
import javax.inject.Inject

internal class MarginCallNotificationFactory @Inject constructor(
    private val context: Context
) : com.miralio.commons.notifications.api.factories.NotificationFactory {

    override fun create(intent: Intent): Notification? {
        val meta = intent.getMeta(DataMarginCall::class.java) ?: return null
        // The title is a fixed escaped-character prefix and a space, followed by the localized
        // margin-call title.
        val title = "\uD83D\uDEA8 ${context.getString(R.string.notification_margin_call_title)}"
        // The account gets a hash prefix before formatting, so account 123 appears as #123.
        val body = context.getString(R.string.notification_margin_call_body, "#${meta.account}")
        // Action names are lowercased before matching, so Deposit and VIEW_ORDERS both match.
        // Unknown names are dropped, and a null action list leaves buttons null rather than empty.
        val buttons: ArrayList<Notification.Button>? = meta.actions?.mapNotNullTo(arrayListOf()) {
            when (it.lowercase()) {
                "deposit" -> {
                    val buttonName = context.getString(R.string.notification_button_deposit)
                    val action = Deposit(meta.account)
                    Notification.Button(buttonName, action)
                }
                "view_orders" -> {
                    val buttonName = context.getString(R.string.notification_button_view_orders)
                    val action = Orders(meta.account)
                    Notification.Button(buttonName, action)
                }
                else -> null
            }
        }
        return Notification(
            pushId = meta.pushId,
            title = title,
            body = body,
            action = MarginCall(meta.account),
            buttons = buttons
        )
    }
}
