/*
 * Carries one analytics event as a transfer effect, and is equal to another exactly when their
 * events are equal.
 */
package transfer

import app.analytics.AnalyticsEvent

public class AnalyticsEffect(
    public val event: AnalyticsEvent,
) : TransferEffect {
    /**
     * The same reference skips both checks.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is AnalyticsEffect) return false
            if (event != other.event) return false
        }

        return true
    }

    override fun hashCode(): Int {
        return event.hashCode()
    }

    override fun toString(): String {
        return "AnalyticsEffect(event=$event)"
    }
}
