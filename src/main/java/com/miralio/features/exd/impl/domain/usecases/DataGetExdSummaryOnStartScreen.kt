package com.miralio.features.exd.impl.domain.usecases

import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.features.exd.api.domain.repositories.ExdRepository
import com.miralio.features.exd.api.domain.usecases.GetExdSummaryOnStartScreen
import java.util.Date
import javax.inject.Inject

internal class DataGetExdSummaryOnStartScreen @Inject constructor(
    private val experimentManager: ExperimentManager,
    private val exdRepository: ExdRepository,
) : GetExdSummaryOnStartScreen {

    /**
     * The start-screen popup is shown once: a stored show date counts as shown.
     */
    override suspend operator fun invoke(): ExdSummary? {
        if (exdRepository.getLastPopupShownDate() != null) return null
        val summary = exdRepository.getSummary()
        exdRepository.saveLastPopupShownDate(Date())
        return summary
    }
}
