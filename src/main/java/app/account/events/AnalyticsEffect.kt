package app.account.events

import analytics4.Event

/**
 * Wraps a single Event so it can be emitted as an Effect.
 */
data class AnalyticsEffect(
    val event: Event,
) : Effect
