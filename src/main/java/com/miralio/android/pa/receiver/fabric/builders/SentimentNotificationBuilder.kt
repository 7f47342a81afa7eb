/*
 * Builds a sentiment notification by reading the "meta" extra through Gson as an untyped map
 * rather than a model class. push_id, title and body must be present as strings, and the symbol is
 * optional.
 */
package com.miralio.android.pa.receiver.fabric.builders

import android.content.Intent

import com.miralio.android.pa.intent.InstrumentDetails
import com.miralio.android.pa.receiver.base.RichNotification
import com.miralio.core.utils.getMapExtra
import com.google.gson.Gson

import javax.inject.Inject

internal class SentimentNotificationBuilder @Inject constructor(
    private val gson: Gson
) : NotificationBuilder {

    override fun build(intent: Intent): RichNotification? {
        val data = intent.getMapExtra(gson, "meta") ?: return null
        // The as? String cast yields null for a missing key or a non-string value such as a
        // numeric push_id; either one ends the build with null.
        val pushId = data["push_id"] as? String ?: return null
        val title = data["title"] as? String ?: return null
        val body = data["body"] as? String ?: return null
        // Without a symbol, onClickAction is null instead of the build failing.
        val instrument = (data["symbol"] as? String)?.let(::InstrumentDetails)

        return RichNotification(
            pushId = pushId,
            title = title,
            body = body,
            onClickAction = instrument
        )
    }

}
