package com.miralio.commons.experiments

/**
 * Sends experiment events and user properties to analytics.
 */
interface ExperimentsAnalytics {
    fun sendEvent(name: String)
    fun setUserProperty(name: String, group: String)
}
