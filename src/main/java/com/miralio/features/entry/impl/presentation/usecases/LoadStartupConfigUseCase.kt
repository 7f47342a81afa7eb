/*
 * Loads the startup config on the IO dispatcher and gives up after a timeout of five seconds by
 * default; failures go to the logger and then to EntrySupportChatOpeningTracker.
 */
package com.miralio.features.entry.impl.presentation.usecases

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.commons.startupconfig.api.repository.StartupConfigRepository
import com.miralio.features.entry.impl.presentation.providers.EntrySupportChatOpeningTracker
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class LoadStartupConfigUseCase @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val startupConfigRepository: StartupConfigRepository,
    private val supportChatOpeningTracker: EntrySupportChatOpeningTracker,
) {
    private val logger = Logger.get(this)

    /**
     * Gives callers no result: a failed load returns normally, the same as a successful one.
     */
    suspend fun execute(timeoutSeconds: Int = DEFAULT_TIMEOUT_SECONDS) {
        withContext(dispatchers.io) {
            withTimeoutOrNull(timeoutSeconds.toDuration(DurationUnit.SECONDS)) {
                // A failed load is logged and reported, not rethrown
                runCatching {
                    // Any Throwable thrown here becomes a failed Result, and both onFailure
                    // handlers receive it in order, logging first and then the tracker.
                    startupConfigRepository.loadConfig()
                }
                    .onFailure(logger::error)
                    .onFailure { supportChatOpeningTracker.catchStartupConfigFailed() }
            }
        }
    }

    companion object {
        private const val DEFAULT_TIMEOUT_SECONDS = 5
    }
}
