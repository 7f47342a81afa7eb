/*
 * Records each rating submission as a rate_us_submitted event whose stars attribute holds the
 * rating as text.
 */
package app.ratings

import analytics4.Event
import analytics4.EventSink

class RateUsAnalytics(
    val appAnalytics: EventSink,
) {

    fun submitRating(rating: Int) {
        val event = Event(
            name = "rate_us_submitted",
            attrs = mapOf("stars" to rating.toString()),
        )

        appAnalytics.onParams(event)
    }
}
