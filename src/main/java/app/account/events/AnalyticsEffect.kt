package app.account.events

import analytics4.AnalyticsEvent

/**
 * Wraps a single AnalyticsEvent so it can be emitted as an Effect.
 */
data class AnalyticsEffect(
    val event: AnalyticsEvent,
) : Effect
