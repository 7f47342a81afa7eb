/*
 * Runs scheduled push tasks as coroutines in one IO-dispatcher scope.
 */
package com.miralio.commons.push.impl.repositories

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

internal class PushTaskRepositoryImpl @Inject constructor(
    dispatchers: CoroutineDispatchers,
) : PushTaskRepository {

    private val logger: Logger = Logger.get(this)

    /**
     * SupervisorJob keeps one failing task from cancelling the others, and the logger's handler
     * receives their uncaught exceptions.
     */
    private val scope = CoroutineScope(
        context = SupervisorJob() +
                dispatchers.io +
                logger.createExceptionHandler()
    )

    override fun cancelAll() {
        // Cancels only the children, so the scope's own job stays active and later schedule calls
        // still launch.
        scope.coroutineContext.cancelChildren()
    }

    override fun schedule(task: suspend () -> Unit) {
        scope.launch { task.invoke() }
    }
}
