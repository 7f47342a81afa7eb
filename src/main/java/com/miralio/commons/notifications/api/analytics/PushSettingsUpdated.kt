/*
 * Analytics event for changed push settings, carrying one "push_settings" attribute built the same
 * way as PushSettings: the filters joined by "/".
 */
package com.miralio.commons.notifications.api.analytics

import com.miralio.commons.analytics.api.Event

class PushSettingsUpdated(
    filters: List<String>,
) : Event(
    name = "push_settings_updated",
    attrs = mapOf(
        "push_settings" to filters.joinToString("/")
    )
)
