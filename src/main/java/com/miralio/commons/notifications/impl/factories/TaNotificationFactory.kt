/*
 * Builds a plain Notification with no action from the title, body and push_id extras, but only if
 * the user config exists and has info pushes enabled.
 */
package com.miralio.commons.notifications.impl.factories

import android.content.Intent
import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.commons.notifications.api.factories.NotificationFactory
import com.miralio.commons.notifications.api.models.Notification
import javax.inject.Inject

internal class TaNotificationFactory @Inject constructor(
    private val userConfigProvider: UserConfigProvider,
) : NotificationFactory {

    override fun create(intent: Intent): Notification? {
        val config = userConfigProvider.getConfig()
        if (config == null || config.isInfoPushEnabled.not()) {
            return null
        }

        // If any of the three extras is missing, create returns null through the elvis returns,
        // which are checked in the order title, body, push_id.
        return Notification(
            title = intent.getStringExtra("title") ?: return null,
            body = intent.getStringExtra("body") ?: return null,
            pushId = intent.getStringExtra("push_id") ?: return null,
        )
    }

}
