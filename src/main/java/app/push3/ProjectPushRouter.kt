/*
 * Routes a push to the PushHandler registered under the "project" string in the intent's parsed
 * meta. It falls back to the "DEFAULT" key when the meta, or a string project in it, is absent. An
 * unregistered key, or an enabled handler while logged out, gives null.
 */
package app.push3

import android.content.Intent
import app.session4.SessionManager2
import app.intents.ActivityIntents
import com.google.gson.Gson
import app.push.handler.PushHandler
import app.push.notification.NotificationData

class ProjectPushRouter(
    val gson: Gson,
    val loginManager: SessionManager2,
    val notificationFactories: Map<String, PushHandler>
) : PushHandler {
    override fun isEnabled(): Boolean {
        return true
    }

    override suspend fun createNotification(intent: Intent): NotificationData? {
        // Handlers reporting true from isEnabled() are only used while logged in
        val factory = this.notificationFactories[(ActivityIntents.parseMeta(
            intent,
            this.gson
        )?.get("project") as? String) ?: "DEFAULT"]?.takeIf { !it.isEnabled() || this.loginManager.isLoggedIn() }
        // A null factory means no notification, and a chosen handler's own null result is passed
        // straight through.
        return factory?.createNotification(intent)
    }
}
