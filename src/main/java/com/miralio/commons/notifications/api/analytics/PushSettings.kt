/*
 * Analytics user property whose value is the filter list joined with slashes, so ["a", "b"]
 * becomes "a/b".
 */
package com.miralio.commons.notifications.api.analytics

import analytics4.UserProperty

class PushSettings(
    filters: List<String>,
) : UserProperty(
    name = "push_settings",
    value = filters.joinToString("/")
)
