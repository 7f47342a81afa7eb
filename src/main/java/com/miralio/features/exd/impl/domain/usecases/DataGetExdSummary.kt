/*
 * Returns the repository's summary unchanged, and any exception from the repository propagates to
 * the caller.
 */
package com.miralio.features.exd.impl.domain.usecases

import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.features.exd.api.domain.repositories.ExdRepository
import com.miralio.features.exd.api.domain.usecases.GetExdSummary
import javax.inject.Inject

internal class DataGetExdSummary @Inject constructor(
    private val repository: ExdRepository,
) : GetExdSummary {

    override suspend operator fun invoke(): ExdSummary {
        return repository.getSummary()
    }
}
