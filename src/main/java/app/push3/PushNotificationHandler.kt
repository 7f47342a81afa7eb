/*
 * Builds notification data from the string extras of a push intent, and requires both a non-empty
 * title and a non-empty text. The action comes first from a parcelable extra and otherwise from a
 * string type name under the same key. The handler reports itself as disabled.
 */
package app.push3

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import app.push.PushHandler
import app.push.model.NotificationAction
import app.push.model.NotificationData
import app.push.payload.NotifyMeAction
import app.push.payload.RawAction

internal class PushNotificationHandler : PushHandler {

    override fun isEnabled(): Boolean = false

    override suspend fun handle(intent: Intent): NotificationData? {
        var title = intent.getStringExtra("title").orEmpty()
        // A subtitle is used only when there is no title.
        intent.getStringExtra("subtitle")?.let { title = title.ifEmpty { it } }
        // With neither a title nor a subtitle, no notification is built.
        if (title.isEmpty()) return null

        var text = intent.getStringExtra("alert").orEmpty()
        // The body is appended on a new line: alert A and body B give A, newline, B, while an
        // empty alert gives just B.
        intent.getStringExtra("body")?.let { text += if (text.isEmpty()) it else "\n" + it }
        if (text.isEmpty()) return null

        // A missing push id becomes an empty string rather than null.
        val id = intent.getStringExtra("push_id").orEmpty()
        var action: NotificationAction? = null
        intent.extras?.let { extras ->
            action = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable("action", NotificationAction::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getParcelable<Parcelable>("action")
            }) as NotificationAction?
            if (action == null) {
                // Reached when no parcelable action is stored; the same key is then read as a type
                // name.
                when (val type = extras.getString("action")) {
                    null -> Unit
                    "notify_me" -> {
                        action = NotifyMeAction(
                            extras.getInt("id"),
                            extras.getLong("date"),
                            extras.getBundle("bundle") ?: return@let
                        )
                    }

                    else -> action = RawAction(extras, type)
                }
            }
        }
        return NotificationData(id, title, text, action = action)
    }
}
