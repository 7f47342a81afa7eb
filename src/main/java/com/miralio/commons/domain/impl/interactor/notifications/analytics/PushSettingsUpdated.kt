/*
 * Analytics event carrying the updated push filters, joined by slashes, for example ["a","b"] as
 * "a/b".
 */
package com.miralio.commons.domain.impl.interactor.notifications.analytics

import com.miralio.commons.analytics.api.Event

internal class PushSettingsUpdated(
    filters: List<String>
) : Event(
    "push_settings_updated",
    mapOf("push_settings" to filters.joinToString("/"))
)
