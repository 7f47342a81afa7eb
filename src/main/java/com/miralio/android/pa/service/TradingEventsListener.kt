/*
 * Stores every trading event it receives in the trading log repository and, once at construction,
 * purges entries older than one calendar month.
 */
package com.miralio.android.pa.service

import com.miralio.commons.logger.Logger
import com.miralio.jalnetra.core.api.Event
import com.miralio.jalnetra.core.api.TradingEventsLog
import com.miralio.jalnetra.core.api.data.repositories.TradingLogRepository
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class TradingEventsListener @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val repository: TradingLogRepository
) : TradingEventsLog.EventListener {

    /**
     * SupervisorJob keeps one failed write from cancelling the scope and later launches; failures
     * go to the logger's exception handler.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + dispatcher + Logger.get(this).createExceptionHandler()
    )

    init {
        // The purge and the event writes run as separate coroutines, so writes do not wait for it.
        scope.launch {
            repository.delete(
                from = 0,
                to = Calendar.getInstance()
                    .apply { add(Calendar.MONTH, -1) }
                    .timeInMillis
            )
        }
    }

    override fun onEvent(event: Event) {
        scope.launch { repository.addEvent(event) }
    }
}
