package com.miralio.features.exd.impl.domain.usecases

import com.miralio.features.exd.api.domain.repositories.ExdRepository
import javax.inject.Inject

internal class DataSetExdAfterAllocationScreenShown @Inject constructor(
    private val exdRepository: ExdRepository,
) : SetExdAfterAllocationScreenShown {

    override operator fun invoke() {
        exdRepository.isAfterAllocationScreenShown = true
    }
}
