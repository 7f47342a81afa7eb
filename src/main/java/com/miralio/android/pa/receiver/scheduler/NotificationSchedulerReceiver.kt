/*
 * Queues each non-null broadcast intent by appending it to the push service's messages state,
 * reaching that service through TraderApp.instance and the application component, so it depends on
 * the main process having run TraderApp.onCreate.
 */
package com.miralio.android.pa.receiver.scheduler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.miralio.android.pa.TraderApp
import kotlinx.coroutines.flow.update
import push.PushService

class NotificationSchedulerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            val app = TraderApp.instance
            val appComponent = app.bootstrapper.value
            // A provider result of another type throws ClassCastException.
            val pushService = appComponent.pushServiceProvider.get() as PushService
            pushService.messages.update { it + intent }
        }
    }
}
