/*
 * Turns a manual trigger into analytics events by combining a flag with a screen's status and data
 * flows.
 */
package com.miralio.performance.presentation.common.views.utils

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.core.presentation.state.ViewStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class ViewedEventTrigger(private val appAnalytics: AppAnalytics) {

    private val triggerFlow = MutableStateFlow(false)

    private fun shouldTrackView(it: ViewStatus, currentData: Any?): Boolean {
        return it is ViewStatus.Error ||
            (it is ViewStatus.Idle && currentData != null)
    }

    fun <T> subscribe(
        scope: CoroutineScope,
        status: Flow<ViewStatus>,
        data: Flow<T>,
        createViewedEvent: (ViewStatus, T) -> Event
    ) {
        scope.launch {
            // While the flag is true, every emission from any of the three flows builds and sends
            // an event, even during loading.
            combine(triggerFlow, status, data) { trigger, status, data ->
                if (shouldTrackView(status, data)) {
                    // An Error status, or Idle with non-null data, clears the flag; this emission
                    // still sends because it saw true, and the next emission with false yields
                    // null.
                    triggerFlow.tryEmit(false)
                }
                if (trigger) {
                    createViewedEvent(status, data)
                } else {
                    null
                }
            }
                .filterNotNull()
                .collectLatest(appAnalytics::sendEvent)
        }
    }

    fun trigger(){
        triggerFlow.tryEmit(true)
    }
}
