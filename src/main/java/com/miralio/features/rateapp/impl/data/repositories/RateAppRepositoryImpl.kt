/*
 * Holds the two pieces of rate-app state by passing calls to two storages. The open date is saved
 * as epoch milliseconds in OpenTimeStorage and turned back into a Date when read. The submitted
 * flag lives in RateSubmittedStorage and is set through separate true and false methods.
 */
package com.miralio.features.rateapp.impl.data.repositories

import com.miralio.features.rateapp.impl.data.storages.open.time.OpenTimeStorage
import com.miralio.features.rateapp.impl.data.storages.submitted.RateSubmittedStorage
import com.miralio.features.rateapp.impl.domain.repositories.RateAppRepository

import java.util.Date

import javax.inject.Inject

internal class RateAppRepositoryImpl @Inject constructor(
    private val openTimeStorage: OpenTimeStorage,
    private val rateSubmittedStorage: RateSubmittedStorage
) : RateAppRepository {

    override suspend fun getOpenDate(): Date {
        // Turns the stored millisecond count back into a Date, the reverse of saveOpenDate, which
        // stores date.time.
        return Date(openTimeStorage.getTime())
    }

    override suspend fun isRateSubmitted(): Boolean {
        return rateSubmittedStorage.isRateSubmitted()
    }

    override suspend fun setRateSubmittedAsFalse() {
        rateSubmittedStorage.setIsRateSubmitted(false)
    }

    override suspend fun setRateSubmittedAsTrue() {
        rateSubmittedStorage.setIsRateSubmitted(true)
    }

    override suspend fun saveOpenDate(date: Date) {
        openTimeStorage.saveTime(date.time)
    }
}
