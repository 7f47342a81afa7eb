/*
 * Sends how long PIN entry was skipped to the event sink as the pin_skipped user property.
 */
package app.pin

import analytics4.UserProperty
import analytics4.EventSink
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

private const val PIN_SKIPPED_PROPERTY_NAME = "pin_skipped"

class PinSkippedTracker(
    val analytics: EventSink,
) {
    fun trackPinSkipped(duration: Duration) {
        // Zero gives never, under an hour gives whole minutes such as 45m, and anything longer
        // gives whole hours, so 90 minutes gives 1h.
        val value = when {
            duration == 0.hours -> "never"
            duration < 1.hours -> "${duration.inWholeMinutes}m"
            else -> "${duration.inWholeHours}h"
        }
        analytics.onEvent(UserProperty(PIN_SKIPPED_PROPERTY_NAME, value))
    }
}
