/*
 * Builds an economic-calendar notification: the title is the country's flag plus the event name,
 * the body is the event's relative date and time, and a click opens the calendar event. A "Notify
 * me" action becomes a reminder button. Nothing is built when the user config is missing or info
 * pushes are off.
 */
package com.miralio.android.pa.receiver.fabric.builders

import android.content.Context
import android.content.Intent
import com.miralio.android.pa.R
import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.android.pa.intent.Calendar
import com.miralio.android.pa.intent.Notify
import com.miralio.android.pa.receiver.base.RichNotification
import com.miralio.android.pa.receiver.mapper.DataMapper
import com.miralio.android.pa.receiver.models.DataCalendarEvent
import com.miralio.android.pa.receiver.utils.getMeta
import com.miralio.android.pa.utils.getFlag
import com.miralio.core.utils.toRelativeDateFormat
import com.miralio.core.utils.toTimeFormat
import java.text.ParseException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CalendarNotificationBuilder @Inject constructor(
    private val context: Context,
    private val userConfigProvider: UserConfigProvider
) : NotificationBuilder {

    @Throws(ParseException::class)
    override fun build(intent: Intent): RichNotification? {
        // Config and setting checks run before the intent is parsed, so a disabled user never
        // triggers parsing.
        val config = userConfigProvider.getConfig() ?: return null
        if (config.isInfoPushEnabled.not()) return null

        val meta = getMeta(intent, DataCalendarEvent::class.java) ?: return null
        // The mapped model supplies the country, name, id and date used below.
        val model = DataMapper.map(meta)
        return RichNotification(
            pushId = meta.pushId,
            title = "${getFlag(model.country)} ${model.name}",
            body = "❗ ${model.date.toRelativeDateFormat()} ${model.date.toTimeFormat()}",
            onClickAction = Calendar(DataMapper.map(meta)),
            buttons = meta.actions?.mapNotNull {
                // Only "Notify me" becomes a button; any other action string is dropped by
                // mapNotNull.
                when (it) {
                    // Reminder fires 15 minutes before the event
                    "Notify me" -> Notify(
                        id = model.id,
                        timestampInMillis = model.date.time - TimeUnit.MINUTES.toMillis(15),
                        intent.extras ?: return@mapNotNull null
                    ).let { action ->
                        RichNotification.Button(context.getString(R.string.notification_button_notify_me), action)
                    }
                    else -> null
                }
            }
        )
    }
}
