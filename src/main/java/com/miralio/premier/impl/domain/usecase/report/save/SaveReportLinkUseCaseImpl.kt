/*
 * Implements the report-link save operation by handing the EvreNor straight to
 * PremierReportsRepository, which is supplied by injection.
 */
package com.miralio.premier.impl.domain.usecase.report.save

import com.miralio.premier.impl.domain.models.report.EvreNor
import com.miralio.premier.impl.domain.repositories.PremierReportsRepository

import javax.inject.Inject

internal class SaveReportLinkUseCaseImpl @Inject constructor(
    private val premierReportsRepository: PremierReportsRepository,
) : SaveReportLinkUseCase {
    /**
     * Does no checks or mapping of its own, so any failure thrown by the repository reaches the
     * caller unchanged.
     */
    override suspend fun execute(evreNor: EvreNor) {
        premierReportsRepository.saveReportLink(evreNor)
    }
}
