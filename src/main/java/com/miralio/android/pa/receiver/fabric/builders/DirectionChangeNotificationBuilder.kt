/*
 * Builds a market direction-change notification: title and message come from intent extras, a
 * click opens trading analytics for the entity, and "Trade" and "Set alert" actions become
 * buttons. An optional image is loaded after construction. Nothing is built when the user config
 * is missing or info pushes are off.
 */
package com.miralio.android.pa.receiver.fabric.builders

import android.content.Context
import android.content.Intent
import com.miralio.android.pa.R
import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.android.pa.intent.SetAlert
import com.miralio.android.pa.intent.Trade
import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.android.pa.receiver.base.RichNotification
import com.miralio.android.pa.receiver.models.DataDirectionChange
import com.miralio.android.pa.receiver.utils.getMeta
import com.miralio.android.pa.receiver.utils.loadImage
import java.io.IOException
import javax.inject.Inject

class DirectionChangeNotificationBuilder @Inject constructor(
    private val context: Context,
    private val userConfigProvider: UserConfigProvider
) : NotificationBuilder {

    @Throws(IOException::class)
    override fun build(intent: Intent): RichNotification? {
        val config = userConfigProvider.getConfig() ?: return null
        if (config.isInfoPushEnabled.not()) return null

        val meta = getMeta(intent, DataDirectionChange::class.java) ?: return null
        // Title and message are read directly from the intent, not from meta; a missing extra
        // yields no notification.
        val title = intent.getStringExtra("title") ?: return null
        val message = intent.getStringExtra("message") ?: return null
        val richNotification = RichNotification(
            pushId = meta.pushId,
            title = title,
            body = message,
            summary = meta.ourPreference?.let { "${it["title"]}\n${it["body"]}" },
            onClickAction = TradingAnalytics(meta.entityId),
            buttons = meta.actions?.mapNotNull {
                // Unrecognized action strings are dropped; both buttons act on the same
                // instrument.
                when (it) {
                    "Trade" -> Trade(instrument = meta.instrument).let { action ->
                        RichNotification.Button(context.getString(R.string.notification_button_trade), action)
                    }
                    "Set alert" -> SetAlert(meta.instrument).let { action ->
                        RichNotification.Button(context.getString(R.string.notification_button_set_alert), action)
                    }
                    else -> null
                }
            })
        // Runs only when meta has an image, after the notification exists; its IOException
        // propagates to the caller.
        if (meta.image != null) loadImage(richNotification, context, meta.image)
        return richNotification
    }
}
