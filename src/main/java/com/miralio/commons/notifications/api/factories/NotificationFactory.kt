/*
 * Contract for turning an Intent into a Notification. create may return null, and isUserRequired
 * is true unless an implementation overrides it.
 */
package com.miralio.commons.notifications.api.factories

import android.content.Intent
import com.miralio.commons.notifications.api.models.Notification
import java.io.IOException
import java.text.ParseException

interface NotificationFactory {
    val isUserRequired: Boolean get() = true

    @Throws(IOException::class, InterruptedException::class, ParseException::class)
    fun create(intent: Intent): Notification?
}
