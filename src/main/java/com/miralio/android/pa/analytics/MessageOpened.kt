/*
 * Builds a message_opened event that sends campaign as notification_id, templateId as message_id
 * and the unread flag as lowercase true or false.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

class MessageOpened(
    campaign: String,
    templateId: String,
    unread: Boolean,
) : Event(
        name = "message_opened",
        attrs =
        mapOf(
            "notification_id" to campaign,
            "message_id" to templateId,
            "unread" to unread.toString().lowercase(),
        ),
    )
