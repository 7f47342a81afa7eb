/*
 * Contract for turning a push intent into a RichNotification; null means nothing is shown.
 * isUserRequired defaults to true, and build may throw the declared checked exceptions.
 */
package com.miralio.android.pa.receiver.fabric.builders

import android.content.Intent
import com.miralio.android.pa.receiver.base.RichNotification
import java.io.IOException
import java.text.ParseException

interface NotificationBuilder {
    /**
     * that notification can be shown only user was/is authorized
     */
    val isUserRequired: Boolean
        get() = true

    @Throws(IOException::class, InterruptedException::class, ParseException::class)
    fun build(intent: Intent): RichNotification?
}
