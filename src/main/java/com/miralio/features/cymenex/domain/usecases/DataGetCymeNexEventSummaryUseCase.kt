/*
 * Unpacks the params object and passes its two fields to the summary repository, with no platform
 * or toggle gating and a non-null result.
 */
package com.miralio.features.cymenex.domain.usecases

import com.miralio.features.cymenex.domain.models.summary.CymeNexEventSummary
import com.miralio.features.cymenex.domain.repositories.CymeNexEventSummaryRepository
import javax.inject.Inject

internal class DataGetCymeNexEventSummaryUseCase @Inject constructor(
    private val repository: CymeNexEventSummaryRepository,
) : GetCymeNexEventSummaryUseCase {
    override suspend operator fun invoke(params: GetCymeNexEventSummaryUseCase.Params): CymeNexEventSummary {
        // Fields are passed by name, so their declaration order in Params does not affect the
        // call.
        return repository.getCymeNexEventDetails(params.accountNumber, params.cymeNexId)
    }
}
