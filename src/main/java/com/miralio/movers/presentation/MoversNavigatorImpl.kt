/*
 * Opens the opportunity screen by first sending an analytics event that carries the origin's id
 * under "origin", then starting OpportunityActivity from the given activity.
 */
package com.miralio.movers.presentation

import android.app.Activity
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.movers.api.MoversNavigator
import javax.inject.Inject

class MoversNavigatorImpl @Inject constructor(private val analytics: AppAnalytics) : MoversNavigator {

    override fun openOpportunity(activity: Activity, origin: Origin) {
        analytics.sendEvent(OpportunityScreenEvent(origin))
        OpportunityActivity.start(activity)
    }

    /**
     * Screen event named "screen_trending" whose only parameter is the origin id.
     */
    class OpportunityScreenEvent(origin: Origin) : Event(
        "screen_trending",
        mapOf("origin" to origin.id)
    )
}
