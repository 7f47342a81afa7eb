/*
 * Opens the app when a notification is tapped. For PUSH_CLICK it starts the activity that the
 * package manager reports as the app's launch entry. For any other action it only logs an error
 * and does nothing else.
 */
package com.miralio.messaging.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.miralio.messaging.MessagingService
import io.sentry.android.core.SentryLogcatAdapter

class PushClickReceiver : BroadcastReceiver() {

    private val tag: String = PushClickReceiver::class.java.simpleName

    override fun onReceive(context: Context, intent: Intent) {
        if ("com.miralio.notification.PUSH_CLICK" == intent.action) {
            context.startActivity(
                    context.packageManager.getLaunchIntentForPackage(context.packageName)
            )
        } else {
            SentryLogcatAdapter.e(
                    tag, "Expected to get [${MessagingService}.PUSH_CLICK_EVENT] but got [${intent.action}]"
            )
        }
    }
}
