/*
 * Builds a message_closed event that sends campaign as notification_id, templateId as message_id
 * and unread as lowercase text; action is cta when cta is true, otherwise close.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

class MessageClosed(
    campaign: String,
    templateId: String,
    unread: Boolean,
    cta: Boolean,
) : Event(
        name = "message_closed",
        attrs =
        mapOf(
            "notification_id" to campaign,
            "message_id" to templateId,
            "unread" to unread.toString().lowercase(),
            "action" to if (cta) "cta" else "close",
        ),
    )
