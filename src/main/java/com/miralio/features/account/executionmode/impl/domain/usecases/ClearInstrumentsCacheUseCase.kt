/*
 * Suspending contract for discarding cached instrument data; called after an execution mode
 * change.
 */
package com.miralio.features.account.executionmode.impl.domain.usecases

interface ClearInstrumentsCacheUseCase {
    suspend operator fun invoke()
}
