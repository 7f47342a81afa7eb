/*
 * Base type for a titled notification action that builds its PendingIntent.
 */
package com.miralio.messaging.action

import android.app.PendingIntent
import android.content.Context

abstract class Action(
    val title: String
) {
    abstract fun createIntent(notificationId: Int, context: Context): PendingIntent
}
