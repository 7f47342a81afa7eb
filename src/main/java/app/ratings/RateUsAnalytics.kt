package app.ratings

import analytics4.Event
import analytics4.EventSink
import app.dispatch.ArgumentExtractor

class RateUsAnalytics(
    val appAnalytics: EventSink,
) {

    fun submitRating(rating: Int) {
        // The star count is sent as a string under "stars", so a rating of 4 becomes "4".
        val event = Event(
            type = "rate_us_submitted",
            params = ArgumentExtractor.paramsOf("stars", rating.toString()),
        )

        appAnalytics.onParams(event)
    }
}
