package com.miralio.android.pa.analytics

import analytics4.UserProperty

/**
 * Whether the system lets the app post notifications; "true" or "false".
 */
class PushEnabledProperty(enabled: Boolean) : UserProperty(
    name = "push_enabled",
    value = enabled.toString().lowercase()
)
