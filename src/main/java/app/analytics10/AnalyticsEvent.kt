/*
 * Pairs a BaseEvent with an optional server time, which may be null.
 */
package app.analytics10

internal data class AnalyticsEvent(
    val event: BaseEvent,
    val serverTime: Long?
)
