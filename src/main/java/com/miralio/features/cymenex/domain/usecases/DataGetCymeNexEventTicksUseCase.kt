/*
 * Reads the tick data for one event from the same summary repository that serves event details,
 * taking account number and identifier from params.
 */
package com.miralio.features.cymenex.domain.usecases

import com.miralio.features.cymenex.domain.models.ticks.CymeNexEventTicks
import com.miralio.features.cymenex.domain.repositories.CymeNexEventSummaryRepository
import javax.inject.Inject

internal class DataGetCymeNexEventTicksUseCase @Inject constructor(
    private val repository: CymeNexEventSummaryRepository,
) : GetCymeNexEventTicksUseCase {
    override suspend operator fun invoke(params: GetCymeNexEventTicksUseCase.Params): CymeNexEventTicks {
        return repository.getCymeNexEventTicks(params.accountNumber, params.cymeNexId)
    }
}
