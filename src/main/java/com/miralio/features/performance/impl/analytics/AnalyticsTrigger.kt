/*
 * Sends one analytics event per trigger cycle. `subscribe` combines the refresh trigger with a
 * data flow, and `trigger` re-arms the shared pending flag.
 */
package com.miralio.features.performance.impl.analytics

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.core.utils.refreshtrigger.RefreshTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

internal class AnalyticsTrigger(
    private val analytics: AppAnalytics
) {

    private val refreshTrigger = RefreshTrigger(false)
    /**
     * Starts true, so the first value can send an event before `trigger` is ever called.
     */
    private var eventPending: Boolean = true

    // Sends at most one event per trigger() call; the first non-null event clears the pending flag.
    suspend fun <T : Any?> subscribe(
        data: Flow<T>,
        eventFactory: (data: T) -> Event?
    ) = refreshTrigger.combine(data).filter { eventPending }.collectLatest { data ->
        eventFactory.invoke(data)?.let {
            // Cleared before sending, so later values are filtered out until `trigger` runs. A
            // null from the factory leaves the flag set.
            eventPending = false
            analytics.sendEvent(it)
        }
    }

    fun trigger() {
        // Raised before triggering, so the filter already passes whatever the combined flow emits
        // next.
        eventPending = true
        refreshTrigger.trigger()
    }

}
