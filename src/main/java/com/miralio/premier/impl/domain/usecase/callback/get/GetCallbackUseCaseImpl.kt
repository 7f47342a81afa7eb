/*
 * Reads the Callback through CallbackRepository; the PremierProgress argument matters only when
 * that read throws.
 */
package com.miralio.premier.impl.domain.usecase.callback.get

import com.miralio.premier.api.domain.models.Callback
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.impl.domain.repositories.CallbackRepository
import javax.inject.Inject

internal class GetCallbackUseCaseImpl @Inject constructor(
    private val callbackRepository: CallbackRepository
) : GetCallbackUseCase {
    // Falls back to the progress' callback on any failure
    override suspend fun execute(premierProgress: PremierProgress): Callback = try {
        callbackRepository.getCallback()
    } catch (e: Throwable) {
        // The exception itself is dropped, so callers can't tell this fallback from a fresh
        // repository result.
        premierProgress.callback
    }
}
