/*
 * Builds a notification_section_opened event whose has_unread attribute is the flag rendered as
 * lowercase true or false.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

class NotificationSectionOpened(
    hasUnread: Boolean,
) : Event(
        name = "notification_section_opened",
        attrs =
        mapOf(
            "has_unread" to hasUnread.toString().lowercase(),
        ),
    )
