/*
 * Routes a notification's action button through a wrapper broadcast. wrapIntent packs the real
 * PendingIntent and the notification id into an ACTION_EVENT intent aimed at this receiver. Later,
 * onReceive unpacks them, closes system dialogs, cancels that notification and fires the real
 * PendingIntent. Both sides must use the same EXTRA_ACTION and EXTRA_NOTIFICATION_ID keys.
 */
package com.miralio.messaging.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.miralio.messaging.MessagingService
import io.sentry.android.core.SentryLogcatAdapter
import java.util.Random

class ActionReceiver : BroadcastReceiver() {

    private val tag: String = ActionReceiver::class.java.simpleName

    override fun onReceive(context: Context, intent: Intent) {
        if ("com.miralio.notification.ACTION_EVENT" == intent.action) {
            val pendingIntent = intent.getParcelableExtra<PendingIntent>(EXTRA_ACTION)
            val notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1)
            // -1 is the default when the id extra is absent. If either extra is missing, the
            // broadcast does nothing.
            if (pendingIntent != null && notificationId != -1) {
                try {
                    // Sent first, so the notification shade and other system dialogs are dismissed
                    // before the target runs.
                    context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                    val notificationManager = NotificationManagerCompat.from(context)
                    notificationManager.cancel(notificationId)
                    pendingIntent.send()
                } catch (e: PendingIntent.CanceledException) {
                    e.printStackTrace()
                }
            }
        } else {
            SentryLogcatAdapter.e(
                    tag, "Expected to get [${MessagingService}.ACTION_EVENT] but got [${intent.action}]"
            )
        }
    }

    companion object {
        const val EXTRA_ACTION = "action"
        const val EXTRA_NOTIFICATION_ID = "notification_id"

        fun wrapIntent(context: Context, notificationId: Int, pendingIntent: PendingIntent): PendingIntent {
            val intent = Intent("com.miralio.notification.ACTION_EVENT")
            intent.setClass(context, ActionReceiver::class.java)
            intent.putExtra(EXTRA_ACTION, pendingIntent)
            intent.putExtra(EXTRA_NOTIFICATION_ID, notificationId)
            // Intent equality ignores extras, so wrappers for different buttons would match each
            // other. The random request code keeps them apart, so FLAG_CANCEL_CURRENT does not
            // cancel an earlier button's wrapper.
            return PendingIntent.getBroadcast(
                    context, Random().nextInt(), intent, PendingIntent.FLAG_CANCEL_CURRENT
            )
        }
    }
}
