/*
 * Launches a coroutine on the given dispatcher and sends its uncaught exceptions to a callback.
 */
package com.miralio.core.utils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun CoroutineScope.launch(
    dispatcher: CoroutineContext,
    onError: (Throwable) -> Unit,
    useCase: suspend () -> Unit,
): Job {
    // CancellationException is not delivered to a CoroutineExceptionHandler, so cancellation does
    // not reach onError.
    val exceptionHandler = CoroutineExceptionHandler { _, errorEx -> onError(errorEx) }

    return launch(dispatcher + exceptionHandler) { useCase() }
}
