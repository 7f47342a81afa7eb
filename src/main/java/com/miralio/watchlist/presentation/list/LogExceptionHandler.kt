/*
 * Coroutine exception handler that only sends uncaught exceptions to the view model's logger and
 * leaves the view status unchanged.
 */
package com.miralio.watchlist.presentation.list

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The caller passes the key, and coroutines look this handler up by CoroutineExceptionHandler.Key.
 */
internal class LogExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: WatchListViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.logger.error(exception)
    }
}
