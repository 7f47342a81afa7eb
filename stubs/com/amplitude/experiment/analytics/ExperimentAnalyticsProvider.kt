// Stand-in for Amplitude Experiment's ExperimentAnalyticsProvider: where the experiment client sends its events.
package com.amplitude.experiment.analytics

interface ExperimentAnalyticsProvider {
    fun track(event: ExperimentAnalyticsEvent)

    fun setUserProperty(event: ExperimentAnalyticsEvent)

    fun unsetUserProperty(event: ExperimentAnalyticsEvent)
}
