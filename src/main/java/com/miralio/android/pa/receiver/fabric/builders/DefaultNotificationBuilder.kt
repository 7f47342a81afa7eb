/*
 * Builds a generic notification straight from the intent's string extras, used as the fallback
 * builder. Title and message are both required; without either it returns null, and the click
 * action is mapped from the intent's extras.
 */
package com.miralio.android.pa.receiver.fabric.builders

import android.content.Intent
import com.miralio.android.pa.intent.ActionMapper
import com.miralio.android.pa.receiver.base.RichNotification
import javax.inject.Inject

class DefaultNotificationBuilder @Inject constructor() : NotificationBuilder {

    /**
     * Never changed, so isUserRequired is always false and this builder runs without a logged-in
     * user.
     */
    private var userRequired: Boolean = false

    /**
     * Joins "alert" and "body" with a newline, e.g. "A" and "B" give "A\nB"; only one of them
     * gives just that text, neither gives null.
     */
    private fun buildMessage(intent: Intent): String? {
        var messageBuilder = StringBuilder()
        intent.getStringExtra("alert")?.let { messageBuilder.append(it) }
        intent.getStringExtra("body")?.let {
            if (messageBuilder.isNotEmpty()) messageBuilder.append("\n")
            messageBuilder.append(it)
        }
        return if (messageBuilder.isEmpty()) null else messageBuilder.toString()
    }

    /**
     * A subtitle is used only when there is no title. An empty result counts as no title.
     */
    private fun buildTitle(intent: Intent): String? {
        var title = intent.getStringExtra("title") ?: ""
        // E.g. no title and subtitle "S" gives "S".
        intent.getStringExtra("subtitle")?.let { title = title.ifEmpty { it } }
        return if (title.isEmpty()) null else title
    }

    override fun build(intent: Intent): RichNotification? {
        val title = buildTitle(intent) ?: return null
        val message = buildMessage(intent) ?: return null
        return RichNotification(
            pushId = intent.getStringExtra("push_id") ?: "",
            title = title,
            body = message,
            onClickAction = intent.extras?.let { ActionMapper.from(it) }
        )
    }

    override val isUserRequired: Boolean
        get() = userRequired
}
