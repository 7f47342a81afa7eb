package com.miralio.notifications.impl.utils.analytics

import com.miralio.commons.analytics.api.UserProperty

/**
 * Sends the flag under "signals_enabled" as lowercase "true" or "false".
 */
class SignalsEnabledProperty(
    enabled: Boolean
) : UserProperty("signals_enabled", enabled.toString().lowercase()) {
}
