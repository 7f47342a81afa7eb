package app.transfer

import analytics4.AnalyticsEvent

/**
 * Wraps an analytics event as a SideEffect, not a state change.
 */
data class AnalyticsEffect(val event: AnalyticsEvent) : SideEffect
