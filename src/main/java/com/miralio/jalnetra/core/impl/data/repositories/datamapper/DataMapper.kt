/*
 * Converts between the domain Event and the upload cache entity, which stores a
 * TradingLogApi.Event as Gson JSON. The map from Event adds the user id from the profile, the app
 * version, the platform and the device before it serializes the event. The map from the entity
 * parses that JSON back into the API event.
 */
package com.miralio.jalnetra.core.impl.data.repositories.datamapper

import android.content.Context
import android.os.Build
import com.miralio.android.pa.api.model.Profile
import com.miralio.storage.entity.TradingEventUploadCacheEntity
import com.miralio.jalnetra.core.api.Event
import com.miralio.jalnetra.core.impl.data.api.TradingLogApi
import com.google.gson.Gson
import javax.inject.Inject

internal class DataMapper @Inject constructor(
    private val gson: Gson,
    private val context: Context,
) {

    /**
     * Only the JSON column is read, so the event's timestamp comes from inside the JSON, not from
     * the entity's timestamp field.
     */
    fun map(entity: TradingEventUploadCacheEntity): TradingLogApi.Event = gson.fromJson(entity.event, TradingLogApi.Event::class.java)

    fun map(event: Event, profile: Profile): TradingEventUploadCacheEntity {
        val eventApi = TradingLogApi.Event(
            userId = profile.userUid,
            timestamp = event.time,
            account = event.accountNumber.orEmpty(),
            appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName!!,
            platform = "Android",
            device = Build.DEVICE!!,
            eventName = event.name,
            eventType = event.type.id,
            level = event.level.id,
            ticketId = event.ticketId,
            message = event.message,
            eventProperties = event.properties
        )
        // Also stores the event time in its own column next to the JSON.
        return TradingEventUploadCacheEntity(
            event = gson.toJson(eventApi),
            timestamp = event.time
        )
    }
}
