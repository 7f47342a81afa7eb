/*
 * Keeps the timestamp as a Long in the per-user key-value storage, so each user profile has its
 * own value, under a key distinct from the one RateSubmittedStorageImpl uses.
 */
package com.miralio.features.rateapp.impl.data.storages.open.time

import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.PerUserStorage

import javax.inject.Inject

internal class OpenTimeStorageImpl @Inject constructor(
    @PerUserStorage private val keyValueStorage: KeyValueStorage
) : OpenTimeStorage {

    /**
     * Returns 0 until saveTime has been called for this user.
     */
    override suspend fun getTime(): Long = keyValueStorage.getLong(RATE_IS_SUBMITTED_KEY, 0L)

    override suspend fun saveTime(time: Long) =
        keyValueStorage.putLong(RATE_IS_SUBMITTED_KEY, time)

    companion object {
        // The name matches the submitted-flag constant, but the value differs, so the two entries
        // never overwrite each other.
        const val RATE_IS_SUBMITTED_KEY = "RATE_APP_CLOSED_TIME_KEY"
    }
}
