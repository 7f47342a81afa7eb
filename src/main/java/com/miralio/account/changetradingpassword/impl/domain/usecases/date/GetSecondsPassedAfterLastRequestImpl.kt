/*
 * Compares the current time with the last saved request date and returns how many of 59 seconds
 * remain, never going below zero.
 */
package com.miralio.account.changetradingpassword.impl.domain.usecases.date

import com.miralio.account.changetradingpassword.impl.domain.model.date.DateImpl
import com.miralio.account.changetradingpassword.impl.domain.repositories.AlnoTroDateRepository
import com.miralio.commons.date.api.NowDateFactory
import javax.inject.Inject

class GetSecondsPassedAfterLastRequestImpl @Inject constructor(
    private val dateFactory: NowDateFactory,
    private val alnoTroDateRepository: AlnoTroDateRepository
) : GetSecondsPassedAfterLastRequest {

    override fun execute(): Int {
        val currentDate = DateImpl(dateFactory.create())
        val lastRequestDate = alnoTroDateRepository.getLastRequestDate()
        // Elapsed time is now minus the last request. A request 20 s ago gives 39, and one 70 s
        // ago gives -11, which is clamped to 0 below. A last date in the future gives more than
        // 59.
        val seconds = 59 - currentDate.getSecondsBetween(lastRequestDate)
        return if (seconds < 0) 0 else seconds
    }
}
