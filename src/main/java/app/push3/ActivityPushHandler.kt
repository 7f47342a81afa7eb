/*
 * Handles a push while the app is in the foreground. When a started FragmentActivity is current,
 * it queues a high-priority in-app floating message on the main thread and returns null. Otherwise
 * it returns a system notification whose tap action is a "trade" action carrying the push's
 * symbol. A push missing push_id, title or body produces neither.
 */
package app.push3

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.activity2.ActivityTracker
import app.bundle.bundleOfPairs
import app.overlay.AppNotificationFloatingView
import app.overlay.InAppMessage
import app.overlay.MessagePriority
import com.miralio.core.presentation.messages.MessagesOverlay
import app.push.handler.PushHandler
import app.push.notification.NotificationData
import app.push.payload.RawAction

class ActivityPushHandler(
    val currentActivityProvider: ActivityTracker,
    val messagesOverlay: MessagesOverlay,
) : PushHandler {

    override fun isEnabled(): Boolean {
        return true
    }

    override suspend fun createNotification(intent: Intent): NotificationData? {
        // The three required extras are checked first, so a missing one returns null before any
        // activity lookup. norm_symbol is optional and a null symbol still goes into the action
        // bundle.
        val pushId = intent.getStringExtra("push_id") ?: return null
        val title = intent.getStringExtra("title") ?: return null
        val body = intent.getStringExtra("body") ?: return null
        val symbol = intent.getStringExtra("norm_symbol")
        // The safe cast yields null both when no activity is tracked and when the current one is
        // not a FragmentActivity, and both cases take the system-notification path.
        val activity = currentActivityProvider.getCurrentActivity() as? FragmentActivity

        // Outside a started screen the push becomes a system notification
        if (activity == null || activity.lifecycle.currentState < Lifecycle.State.STARTED) {
            return NotificationData(
                id = pushId,
                title = title,
                message = body,
                action = RawAction(
                    arguments = bundleOfPairs("symbol" to symbol),
                    type = "trade",
                ),
            )
        }

        // Posting to the main looper makes the overlay update run on the UI thread, whatever
        // thread this coroutine runs on. The post returns at once, so the message appears after
        // this function has returned.
        Handler(Looper.getMainLooper()).post {
            messagesOverlay.add(
                InAppMessage(
                    priority = MessagePriority.HIGH,
                    body = {
                        AppNotificationFloatingView(
                            title = title,
                            message = body,
                        )
                    },
                )
            )
        }
        // Null here means no system notification is shown for a started screen. The in-app view
        // receives only the title and message, with no trade action.
        return null
    }
}
