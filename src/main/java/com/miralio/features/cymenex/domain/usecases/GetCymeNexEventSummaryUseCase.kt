package com.miralio.features.cymenex.domain.usecases

import com.miralio.features.cymenex.domain.models.summary.CymeNexEventSummary

internal interface GetCymeNexEventSummaryUseCase {

    suspend operator fun invoke(params: Params): CymeNexEventSummary

    /**
     * cymeNexId comes first here, while the repository takes the account number first.
     */
    class Params(
        val cymeNexId: String,
        val accountNumber: String,
    )
}
