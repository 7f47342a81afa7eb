/*
 * Builds a generic notification from the intent's plain string extras. The two helpers assemble
 * the title and body, and an action is mapped from the extras bundle when one exists.
 */
package com.miralio.commons.notifications.impl.factories

import android.content.Intent
import com.miralio.commons.notifications.api.factories.NotificationFactory
import com.miralio.commons.notifications.api.models.Notification
import com.miralio.commons.notifications.impl.mapper.ActionMapper
import javax.inject.Inject

class DefaultNotificationFactory @Inject constructor() : NotificationFactory {

    override val isUserRequired: Boolean = false

    /**
     * Joins "alert" and "body" with a newline only when both exist: "A" and "B" give "A\nB", "B"
     * alone gives "B", and neither gives null.
     */
    fun buildBody(intent: Intent): String? {
        var result = ""

        intent.getStringExtra("alert")?.let { alert ->
            result += alert
        }

        intent.getStringExtra("body")?.let { body ->
            if (result.isNotEmpty()) {
                result += "\n"
            }
            result += body
        }

        return result.ifEmpty { null }
    }

    /**
     * Prefers "title" and falls back to "subtitle" when the title is missing or empty; returns
     * null if both are.
     */
    fun buildTitle(intent: Intent): String? {
        var result = intent.getStringExtra("title") ?: ""

        intent.getStringExtra("subtitle")?.let { subtitle ->
            result = result.ifEmpty { subtitle }
        }

        return result.ifEmpty { null }
    }

    override fun create(intent: Intent): Notification? {
        val title: String = buildTitle(intent) ?: return null
        val body: String = buildBody(intent) ?: return null
        // A missing push_id becomes an empty string instead of stopping the notification.
        val pushId: String = intent.getStringExtra("push_id") ?: ""

        val action = intent.extras?.let { bundle ->
            ActionMapper.from(bundle)
        }

        return Notification(
            pushId = pushId,
            title = title,
            body = body,
            action = action
        )
    }
}
