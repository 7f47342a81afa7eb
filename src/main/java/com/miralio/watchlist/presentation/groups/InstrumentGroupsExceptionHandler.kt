/*
 * Catches exceptions that reach a coroutine context uncaught and passes them to the view model's
 * logger. The exception is logged and not thrown again.
 */
package com.miralio.watchlist.presentation.groups

import kotlinx.coroutines.CoroutineExceptionHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class InstrumentGroupsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: InstrumentGroupsViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.logger.error(exception)
    }
}
