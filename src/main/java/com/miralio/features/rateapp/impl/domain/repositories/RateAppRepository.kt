/*
 * Persists the feature's open date and whether a rating has been submitted, all through suspending
 * reads and writes.
 */
package com.miralio.features.rateapp.impl.domain.repositories

import java.util.Date

interface RateAppRepository {

    suspend fun getOpenDate(): Date
    suspend fun saveOpenDate(date: Date)

    suspend fun isRateSubmitted(): Boolean

    suspend fun setRateSubmittedAsTrue()
    suspend fun setRateSubmittedAsFalse()
}
