/*
 * Acts as a coroutine exception handler that sends any uncaught exception from coroutines using it
 * to the view model's logger. It does nothing else with the exception.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class LoggingExceptionHandler(
    private val viewModel: OrderParamsViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.logger.error(exception)
    }
}
