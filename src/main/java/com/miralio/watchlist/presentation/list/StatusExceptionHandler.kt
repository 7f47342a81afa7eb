/*
 * Coroutine exception handler that logs an uncaught exception and then posts ViewStatus.Error
 * carrying it, so the view status reflects the failure.
 */
package com.miralio.watchlist.presentation.list

import com.miralio.core.presentation.state.ViewStatus
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class StatusExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: WatchListViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Logging comes first, so the exception is still recorded if posting the status fails.
        model.logger.error(exception)
        model.status.postValue(ViewStatus.Error(exception))
    }
}
