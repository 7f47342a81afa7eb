/*
 * Sends an analytics event built from the current view status and data while a trigger flag is
 * raised. subscribe combines the flag with both flows in the caller's scope. trigger raises the
 * flag, and an Idle status with non-null data, or an Error status, lowers it.
 */
package com.miralio.features.performance.impl.presentation.common.views.utils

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

class ViewedEventTrigger(
    private val appAnalytics: AppAnalytics,
) {
    private val triggerSignal = MutableStateFlow(false)

    private fun shouldEmitViewed(
        status: ViewStatus,
        data: Any?,
    ) = (status is ViewStatus.Idle && data != null) || status is ViewStatus.Error

    fun <T> subscribe(
        scope: CoroutineScope,
        status: Flow<ViewStatus>,
        data: Flow<T?>,
        createViewedEvent: (ViewStatus, T?) -> Event,
    ) {
        scope.launch {
            combine(triggerSignal, status, data) { shouldEmit, s, d ->
                if (shouldEmitViewed((s), d)) {
                    // Prevent double event sending
                    triggerSignal.tryEmit(false)
                }
                // shouldEmit is the flag value this combination ran with, so the loaded result
                // still produces its event. The reset above re-runs combine with false, which maps
                // to null and is filtered out.
                if (shouldEmit) createViewedEvent(s, d) else null
            }
                .filterNotNull()
                .collectLatest { appAnalytics.sendEvent(it) }
        }
    }

    fun trigger() { triggerSignal.tryEmit(true) }
}
