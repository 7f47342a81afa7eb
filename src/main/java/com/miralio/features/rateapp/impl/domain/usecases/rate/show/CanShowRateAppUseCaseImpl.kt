/*
 * Decides whether the rate-app prompt may be shown. It returns false once a rating has been
 * submitted. Otherwise it returns true only when monthsBetween, from the stored open date to now,
 * reaches at least 3.
 */
package com.miralio.features.rateapp.impl.domain.usecases.rate.show

import com.miralio.commons.date.api.NowDateFactory
import com.miralio.core.utils.monthsBetween
import com.miralio.features.rateapp.impl.domain.repositories.RateAppRepository
import javax.inject.Inject

internal class CanShowRateAppUseCaseImpl @Inject constructor(
    private val rateAppRepository: RateAppRepository,
    private val nowDateFactory: NowDateFactory,
) : CanShowRateAppUseCase {

    override suspend fun execute(): Boolean {
        // This check runs first, so the open date and current time are never read once a rating
        // exists.
        if (rateAppRepository.isRateSubmitted()) return false
        return getMonthsSinceOpen() >= MONTHS_THRESHOLD
    }

    private suspend fun getMonthsSinceOpen(): Long {
        val now = nowDateFactory.create()
        val openDate = rateAppRepository.getOpenDate()
        return openDate.monthsBetween(now)
    }

    companion object {
        private const val MONTHS_THRESHOLD = 3
    }
}
