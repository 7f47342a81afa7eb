// Stand-in for Amplitude Experiment's ExperimentAnalyticsEvent: an event the experiment client asks the analytics SDK to log.
package com.amplitude.experiment.analytics

interface ExperimentAnalyticsEvent {
    val name: String
    val properties: Map<String, String?>
    val userProperties: Map<String, Any?>?
    val userProperty: String
}
