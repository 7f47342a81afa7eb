/*
 * Takes the current date from NowDateFactory and passes it to RateAppRepository.saveOpenDate, so
 * each execute call stores the moment it ran.
 */
package com.miralio.features.rateapp.impl.domain.usecases.date

import com.miralio.commons.date.api.NowDateFactory
import com.miralio.features.rateapp.impl.domain.repositories.RateAppRepository
import javax.inject.Inject

class SaveOpenNowDateUseCaseImpl
@Inject
constructor(
    private val nowDateFactory: NowDateFactory,
    private val rateAppRepository: RateAppRepository
) : SaveOpenNowDateUseCase {

    override suspend fun execute() {
        val currentNowDate = nowDateFactory.create()
        rateAppRepository.saveOpenDate(currentNowDate)
    }
}
