/*
 * Runs a URL list through a coroutine-scoped task and returns that task's list, or the input
 * unchanged if the task throws; healthChecker stays public so UrlAvailabilityContinuation can
 * reach it.
 */
package app.urlcheck

import com.miralio.commons.startupconfig.impl.repositories.sorter.utils.HealthChecker
import app.flow13.CoroutineDispatchers
import app.logging.Logger2
import app.sort.comparators.ItemComparator
import app.ui.order.AppUtils
import cache.SortedCache
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import tasks3.VellaToOrderTask

internal class UrlChecker(
    val dispatchers: CoroutineDispatchers,
    val healthChecker: HealthChecker,
) {
    private val errorLogger: Logger2

    init {
        Logger2.sinks
        errorLogger = AppUtils.createLogger(this)
    }

    suspend fun checkUrls(urls: List<String>): List<String> {
        // Lists of zero or one URL are returned as they are, without starting the task.
        return if (urls.size <= 1) {
            urls
        } else {
            try {
                coroutineScope(
                    VellaToOrderTask(urls, this, null, 26)
                ) as List<String>
            } catch (e: Throwable) {
                // Cancellation is rethrown so the caller's coroutine still stops; any other
                // failure is logged and the original list is returned.
                if (e is CancellationException) throw e
                errorLogger.logException(e)
                urls
            }
        }
    }

    companion object {
        private val cache = SortedCache<String, Boolean>(11, ItemComparator(7))
    }
}
