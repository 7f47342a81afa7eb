/*
 * Resolves a Callback, taking a PremierProgress that the implementation can fall back on.
 */
package com.miralio.premier.impl.domain.usecase.callback.get

import com.miralio.premier.api.domain.models.Callback
import com.miralio.premier.api.domain.models.PremierProgress

internal interface GetCallbackUseCase {
    suspend fun execute(premierProgress: PremierProgress): Callback
}
