/*
 * Stores the current date as lastShownActivationFlowDate. ShouldOpenActivationFlowUseCaseImpl
 * measures its REMINDER_PAUSE_DURATION_IN_DAYS pause from that date.
 */
package com.miralio.features.welnelia.activation.impl.domain.usecases

import com.miralio.commons.date.api.NowDateFactory
import com.miralio.features.welnelia.activation.api.domain.repositories.ActivationRepository

import javax.inject.Inject

internal class SaveActivationFlowShownUseCaseImpl @Inject constructor(
    private val repository: ActivationRepository,
    private val nowDateFactory: NowDateFactory,
) : SaveActivationFlowShownUseCase {
    override fun execute() {
        repository.lastShownActivationFlowDate = nowDateFactory.create()
    }
}
