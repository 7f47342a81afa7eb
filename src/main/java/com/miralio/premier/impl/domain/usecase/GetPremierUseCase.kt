/*
 * Contract that hands back the current PremierProgress without suspending.
 */
package com.miralio.premier.impl.domain.usecase

import com.miralio.premier.api.domain.models.PremierProgress

interface GetPremierUseCase {
    fun execute(): PremierProgress
}
