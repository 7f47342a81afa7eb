/*
 * Holds a coroutine scope that runs on one dedicated thread, plus two shared flows for requests
 * and responses. The exception handler logs uncaught coroutine failures in the scope. Because the
 * scope uses a SupervisorJob, a failing child does not cancel the other children.
 */
package com.miralio.terminal.connection.di.terminal.modules.retail

import app.diagnostics.createLogger
import app.flow13.CoroutineDispatchers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class RetailCoroutineResources(
    coroutineDispatchers: CoroutineDispatchers
) {
    /**
     * The logger is only created when it is first used, which happens when an exception is logged.
     */
    private val logger by lazy { createLogger(javaClass.simpleName) }

    // Single-threaded scope for retail work
    private val scope: CoroutineScope = run {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logger.logException(throwable)
        }
        val threadProvider = coroutineDispatchers.threadProvider
        // A core and maximum size of 1 with an unbounded queue makes tasks run one at a time in
        // the order they were submitted. The thread comes from the injected thread provider.
        val executor = ThreadPoolExecutor(
            1,
            1,
            0L,
            TimeUnit.MILLISECONDS,
            LinkedBlockingQueue(),
            ThreadFactory { runnable -> threadProvider.createThread(runnable) }
        )
        CoroutineScope(executor.asCoroutineDispatcher() + SupervisorJob() + exceptionHandler)
    }

    /**
     * With no replay and an effectively unbounded buffer, emitters do not suspend and tryEmit
     * succeeds. Only subscribers that are collecting when a value is emitted receive it.
     */
    val requestChannel = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val responseChannel = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
}
