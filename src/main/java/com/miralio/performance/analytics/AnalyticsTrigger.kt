/*
 * Sends at most one analytics event from a data flow per trigger. subscribe joins the refresh
 * trigger with the data and skips values while disabled. The first non-null event sent disables
 * further sending until trigger is called again.
 */
package com.miralio.performance.analytics

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.core.utils.RefreshTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

class AnalyticsTrigger(
        private val analytics: AppAnalytics
) {

    private val refreshTrigger = RefreshTrigger(false)
    private var enabled = true

    suspend fun <T> subscribe(data: Flow<T>, eventFactory: (T) -> Event?) = refreshTrigger
            .combine(data)
            .filter { enabled }
            .collectLatest {
                // A null event leaves sending enabled, so a later value can still produce one.
                eventFactory.invoke(it)?.let { event ->
                    enabled = false
                    analytics.sendEvent(event)
                }
            }

    fun trigger() {
        // This is set before firing so the refresh value passes the filter.
        enabled = true
        refreshTrigger.trigger()
    }
}
