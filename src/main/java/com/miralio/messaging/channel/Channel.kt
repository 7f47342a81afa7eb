/*
 * Wraps an Android notification channel and gives out builders tied to it. The channel is
 * registered with the NotificationManager as soon as an instance is built, so any builder from
 * getNotificationBuilder targets a channel that already exists. Subclasses fix the id and name.
 */
package com.miralio.messaging.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

open class Channel(
    val id: String,
    val name: String,
    val notificationManager: NotificationManager
) {

    /**
     * Runs at construction, before a subclass or caller can ask for a builder.
     */
    init {
        createChannel()
    }

    private fun createChannel() {
        // Channels exist only from Android O. On older versions nothing is registered, and the
        // builder's channel id has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                id,
                name,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun getNotificationBuilder(context: Context): NotificationCompat.Builder {
        // DEFAULT_ALL asks for the default sound, vibration and lights on each notification.
        return NotificationCompat.Builder(context, id)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
    }
}
