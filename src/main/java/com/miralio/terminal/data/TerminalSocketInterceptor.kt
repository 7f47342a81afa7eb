/*
 * Feeds intercepted socket requests and responses into two shared flows. Once subscribe is called,
 * each item goes to the subclass handlers on one shared background thread. Since replay is zero,
 * items emitted while no collector is active reach no handler. destroy belongs last, because it
 * closes that thread.
 */
package com.miralio.terminal.data

import com.miralio.logger.Logger
import com.miralio.terminal.connection.provider.base.Interceptor
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class TerminalSocketInterceptor : Interceptor {

    private val loggerLazy: Lazy<Logger> = lazy { Logger.get(this) }
    private val logger: Logger get() = loggerLazy.value

    // Requests and responses are handled one at a time on a dedicated thread.
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * Because of SupervisorJob, a handler that throws ends only its own collector. The error is
     * logged here, and later items on that flow wait for the next subscribe.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e -> logger.error(e) }

    private val scope: CoroutineScope = CoroutineScope(dispatcher + SupervisorJob() + exceptionHandler)

    // Unbounded buffers so that tryEmit never fails.
    private var requestFlow = MutableSharedFlow<Request>(0, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST)
    private var responseFlow = MutableSharedFlow<String>(0, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST)

    fun cancelChildren() {
        scope.coroutineContext.cancelChildren()
    }

    fun destroy() {
        cancelChildren()
        dispatcher.close()
    }

    override fun interceptRequest(text: String, extra: Map<String, String>?) {
        requestFlow.tryEmit(Request(text, extra ?: emptyMap()))
    }

    override fun interceptResponse(text: String) {
        responseFlow.tryEmit(text)
    }

    fun subscribe() {
        // Cancels earlier collectors first, so repeated calls never leave two collectors handling
        // the same item.
        cancelChildren()
        requestFlow
            .onEach { handleRequest(it) }
            .launchIn(scope)
        responseFlow
            .onEach { handleResponse(it) }
            .launchIn(scope)
    }

    abstract fun handleRequest(request: Request)

    abstract fun handleResponse(text: String)

    companion object {

    }
}
