/*
 * Fetches experiments on the IO dispatcher and cancels the fetch if it runs past the timeout,
 * which is five seconds by default.
 */
package com.miralio.features.entry.impl.presentation.usecases

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.experiments.api.ExperimentManager
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class LoadExperimentsUseCase @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val experimentManager: ExperimentManager,
) {
    suspend fun execute(timeoutSeconds: Int = DEFAULT_TIMEOUT_SECONDS) {
        withContext(dispatchers.io) {
            // A timeout yields null, which is dropped, so the caller cannot tell it from a
            // completed fetch; a non-positive timeout returns at once.
            withTimeoutOrNull(timeoutSeconds.toDuration(DurationUnit.SECONDS)) {
                experimentManager.fetch()
            }
        }
    }

    companion object {
        private const val DEFAULT_TIMEOUT_SECONDS = 5
    }
}
