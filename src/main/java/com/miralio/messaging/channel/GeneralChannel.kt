/*
 * The general notification channel, using a fixed id and name and registered on creation through
 * Channel.
 */
package com.miralio.messaging.channel

import android.app.NotificationManager

class GeneralChannel(
    notificationManager: NotificationManager
) : Channel(
    id = CHANNEL_ID,
    name = CHANNEL_NAME,
    notificationManager = notificationManager
) {
    companion object {
        private const val CHANNEL_ID = "GeneralChannel"
        private const val CHANNEL_NAME = "General"
    }
}
