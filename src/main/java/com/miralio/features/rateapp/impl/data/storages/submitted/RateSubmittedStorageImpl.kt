/*
 * Stores the rate-submitted flag as a Boolean in the per-user key-value storage. A value written
 * by setIsRateSubmitted is what isRateSubmitted returns on later calls for the same user.
 */
package com.miralio.features.rateapp.impl.data.storages.submitted

import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.PerUserStorage

import javax.inject.Inject

internal class RateSubmittedStorageImpl @Inject constructor(
    @PerUserStorage private val keyValueStorage: KeyValueStorage
) : RateSubmittedStorage {

    /**
     * Falls back to false when nothing has been written yet for this user.
     */
    override suspend fun isRateSubmitted(): Boolean = keyValueStorage.getBoolean(RATE_IS_SUBMITTED_KEY, false)

    override suspend fun setIsRateSubmitted(isRateSubmitted: Boolean) =
        keyValueStorage.putBoolean(RATE_IS_SUBMITTED_KEY, isRateSubmitted)

    companion object {
        const val RATE_IS_SUBMITTED_KEY = "RATE_APP_RATE_IS_SUBMITTED_KEY"
    }
}
