/*
 * Wraps a Boolean as the signals_enabled user property, sent as "true" or "false".
 */
package com.miralio.notifications.impl.utils.analytics

import analytics4.UserProperty

class SignalsEnabledProperty(
    enabled: Boolean
) : UserProperty("signals_enabled", enabled.toString().lowercase()) {
}
