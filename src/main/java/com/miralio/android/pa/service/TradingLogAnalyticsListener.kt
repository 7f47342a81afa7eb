/*
 * Forwards trading events to the analytics repository, skipping those marked local only; each
 * write runs in its own coroutine on the injected dispatcher.
 */
package com.miralio.android.pa.service

import com.miralio.commons.logger.Logger
import com.miralio.jalnetra.core.api.Event
import com.miralio.jalnetra.core.api.TradingEventsLog
import com.miralio.jalnetra.core.api.data.repositories.TradingLogAnalyticsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class TradingLogAnalyticsListener @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val repository: TradingLogAnalyticsRepository
) : TradingEventsLog.EventListener {

    /**
     * A supervisor job keeps one failed write from cancelling later ones; errors reach the
     * logger's exception handler.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + dispatcher + Logger.get(this).createExceptionHandler()
    )

    override fun onEvent(event: Event) {
        if (event.localOnly) {
            return
        }

        scope.launch { repository.addEvent(event) }
    }
}
