/*
 * Passes user properties, user name and label straight to LoggingAnalytics. Events go on only
 * while the ALL_AMPLITUDE_EVENTS experiment is enabled.
 */
package app.analytics5

import app.dispatchers.DispatcherScopes
import app.session2.ExperimentKey
import app.session2.SessionStore
import analytics4.Event
import analytics4.UserProperty
import analytics4.EventSink
import kotlinx.coroutines.launch

class AnalyticsFacade(
    val appAnalytics: LoggingAnalytics,
    val experimentManager: SessionStore,
    val coroutineScopes: DispatcherScopes
) : EventSink {
    private suspend fun loadAmplitudeEvents(): Boolean = experimentManager.saveToken(ExperimentKey.ALL_AMPLITUDE_EVENTS).isEnabled()
    override fun onEvent(property: UserProperty) {
        appAnalytics.onEvent(property)
    }

    override fun onName(name: String?) {
        appAnalytics.onName(name)
    }

    override fun onLabel(language: String) {
        appAnalytics.onLabel(language)
    }

    override fun onParams(event: Event) {
        // The experiment check is suspending, so each event starts its own coroutine in the shared
        // scope. onParams returns before the check or the send has happened.
        coroutineScopes.sharedScope.launch {
            if (loadAmplitudeEvents()) appAnalytics.onParams(event)
        }
    }
}
