/*
 * Contract for persisting and reading a single "rate submitted" flag.
 */
package com.miralio.features.rateapp.impl.data.storages.submitted

internal interface RateSubmittedStorage {
    suspend fun setIsRateSubmitted(isRateSubmitted: Boolean)
    suspend fun isRateSubmitted(): Boolean

}
