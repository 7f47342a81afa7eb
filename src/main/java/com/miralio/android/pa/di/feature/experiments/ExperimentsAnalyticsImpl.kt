/*
 * Adapts the experiments analytics interface onto the app-wide AppAnalytics, wrapping plain
 * strings into the Event and UserProperty types that AppAnalytics expects, without any filtering
 * of its own.
 */
package com.miralio.android.pa.di.feature.experiments

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import analytics4.UserProperty
import com.miralio.commons.experiments.ExperimentsAnalytics

import javax.inject.Inject

class ExperimentsAnalyticsImpl @Inject constructor(
    private val appAnalytics: AppAnalytics
) : ExperimentsAnalytics {

    override fun sendEvent(name: String) {
        appAnalytics.sendEvent(Event(name))
    }

    /**
     * The name and group are passed positionally, so their order must match the UserProperty
     * constructor.
     */
    override fun setUserProperty(name: String, group: String) {
        appAnalytics.setUserProperty(UserProperty(name, group))
    }
}
