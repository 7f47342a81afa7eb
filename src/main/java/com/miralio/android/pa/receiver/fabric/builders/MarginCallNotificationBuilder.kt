/*
 * Builds the margin-call notification for one account. Tapping it opens the margin-call screen for
 * that account. The payload's actions can add deposit and view-orders buttons that target the same
 * account.
 */
package com.miralio.android.pa.receiver.fabric.builders

import android.content.Context
import android.content.Intent
import com.miralio.android.pa.R
import com.miralio.android.pa.intent.Deposit
import com.miralio.android.pa.intent.MarginCall
import com.miralio.android.pa.intent.Orders
import com.miralio.android.pa.receiver.base.RichNotification
import com.miralio.android.pa.receiver.models.DataMarginCall
import com.miralio.android.pa.receiver.utils.getMeta
import javax.inject.Inject

internal class MarginCallNotificationBuilder @Inject constructor(
    private val context: Context
) : NotificationBuilder {

    override fun build(intent: Intent): RichNotification? {
        val data = intent.getMeta(DataMarginCall::class.java) ?: return null
        val title = "🚨 " + context.getString(R.string.notification_margin_call_title)
        // The account is shown with a "#" prefix, so account 12345 appears as "#12345" in the
        // body.
        val body = context.getString(
            R.string.notification_margin_call_body,
            "#${data.account}"
        )
        // Actions are lowercased before matching, so "Deposit" and "DEPOSIT" both give the deposit
        // button. Unrecognized actions are dropped.
        val buttons = data.actions?.mapNotNull { action ->
            when (action.lowercase()) {
                "deposit" -> RichNotification.Button(
                    title = context.getString(R.string.notification_button_deposit),
                    intent = Deposit(account = data.account)
                )
                "view_orders" -> RichNotification.Button(
                    title = context.getString(R.string.notification_button_view_orders),
                    intent = Orders(account = data.account)
                )
                else -> null
            }
        }

        return RichNotification(
            type = data.pushId,
            title = title,
            body = body,
            action = MarginCall(accountCode = data.account),
            buttons = buttons,
        )
    }
}
