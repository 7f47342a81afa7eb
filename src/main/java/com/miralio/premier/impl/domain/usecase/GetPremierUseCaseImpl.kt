/*
 * Returns the PremierProgress injected at construction, so every call yields that same instance.
 */
package com.miralio.premier.impl.domain.usecase

import com.miralio.premier.api.domain.models.PremierProgress
import javax.inject.Inject

internal class GetPremierUseCaseImpl @Inject constructor(
    private val premierProgress: PremierProgress
): GetPremierUseCase {
    override fun execute(): PremierProgress = premierProgress
}
