/*
 * Builds a market direction-change notification, but only when a user config exists with info
 * pushes enabled and the intent carries the typed payload plus "title" and "message" extras.
 * Action names in the payload become buttons, and an optional preference map becomes the summary.
 * Tapping opens trading analytics for the entity, and an image is loaded onto the result when the
 * payload gives one.
 */
package com.miralio.commons.notifications.impl.factories

import android.content.Context
import android.content.Intent
import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.commons.notifications.api.factories.NotificationFactory
import com.miralio.commons.notifications.api.models.Notification
import com.miralio.commons.notifications.impl.R
import com.miralio.commons.notifications.impl.models.DataDirectionChange
import com.miralio.commons.notifications.impl.models.SetAlert
import com.miralio.commons.notifications.impl.models.Trade
import com.miralio.commons.notifications.impl.models.TradingAnalytics
import com.miralio.commons.notifications.impl.utils.getMeta
import com.miralio.commons.notifications.impl.utils.loadImage
import javax.inject.Inject

class DirectionChangeNotificationFactory @Inject constructor(
    private val context: Context,
    private val userConfigProvider: UserConfigProvider,
) : NotificationFactory {

    override fun create(intent: Intent): Notification? {
        val userConfig = userConfigProvider.getConfig() ?: return null
        if (!userConfig.isInfoPushEnabled) return null
        val meta = intent.getMeta(DataDirectionChange::class.java) ?: return null
        val title = intent.getStringExtra("title") ?: return null
        val message = intent.getStringExtra("message") ?: return null

        // Unknown action names are dropped and the order is kept; with no actions list, buttons
        // stay null.
        val buttons = meta.actions?.mapNotNull { name ->
            when {
                name == "Set alert" -> Notification.Button(
                    context.getString(R.string.notification_button_set_alert),
                    SetAlert(meta.instrument)
                )

                name == "Trade" -> Notification.Button(
                    context.getString(R.string.notification_button_trade),
                    Trade(symbol = meta.instrument)
                )

                else -> null
            }
        }

        // Joins the map's "title" and "body" values with a newline; inside this block these names
        // shadow the outer title and message.
        val summary = meta.ourPreference?.let {
            val title = it["title"]
            val message = it["body"]
            "$title\n$message"
        }

        val notification = Notification(
            pushId = meta.pushId,
            title = title,
            body = message,
            summary = summary,
            action = TradingAnalytics(meta.entityId),
            buttons = buttons
        )
        // Only a payload with an image triggers loadImage on the built notification.
        meta.image?.let { image ->
            notification.loadImage(context, image)
        }

        return notification
    }
}
