/*
 * Builds a sentiment Notification from the meta extra, which getMapExtra decodes into a map with
 * the injected Gson, and it does no user-config check.
 */
package com.miralio.commons.notifications.impl.factories

import android.content.Intent
import com.miralio.commons.notifications.api.factories.NotificationFactory
import com.miralio.commons.notifications.api.models.Notification
import com.miralio.commons.notifications.impl.models.InstrumentDetails
import com.miralio.core.utils.getMapExtra
import com.google.gson.Gson
import javax.inject.Inject

internal class SentimentNotificationFactory @Inject constructor(
    private val gson: Gson,
) : NotificationFactory {

    override fun create(intent: Intent): Notification? {
        val meta = intent.getMapExtra(gson, "meta") ?: return null
        // push_id, title and body must each be a String in the map, or create returns null. symbol
        // is optional and sets an InstrumentDetails action only when present.
        return Notification(
            pushId = meta["push_id"] as? String ?: return null,
            title = meta["title"] as? String ?: return null,
            body = meta["body"] as? String ?: return null,
            action = (meta["symbol"] as? String)?.let { symbol ->
                InstrumentDetails(symbol)
            }
        )
    }

}
