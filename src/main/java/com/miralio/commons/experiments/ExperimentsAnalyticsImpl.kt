/*
 * Implements ExperimentsAnalytics by wrapping each name, or each name-and-group pair, in the
 * AppAnalytics Event or UserProperty type and passing it straight through.
 */
package com.miralio.commons.experiments

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import analytics4.UserProperty

class ExperimentsAnalyticsImpl(private val appAnalytics: AppAnalytics) : ExperimentsAnalytics {

    override fun sendEvent(name: String) {
        appAnalytics.sendEvent(Event(name))
    }

    override fun setUserProperty(name: String, group: String) {
        appAnalytics.setUserProperty(UserProperty(name, group))
    }
}
