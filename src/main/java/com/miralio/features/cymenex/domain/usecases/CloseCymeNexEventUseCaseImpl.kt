/*
 * Forwards the identifier unchanged to the events repository, adding no checks, so any failure
 * from the repository reaches the caller.
 */
package com.miralio.features.cymenex.domain.usecases

import com.miralio.features.cymenex.domain.repositories.CymeNexEventsRepository
import javax.inject.Inject

internal class CloseCymeNexEventUseCaseImpl @Inject constructor(
    private val repository: CymeNexEventsRepository,
) : CloseCymeNexEventUseCase {
    override suspend operator fun invoke(cymeNexId: String) {
        repository.closeEvent(cymeNexId)
    }
}
