/*
 * Backs SwipeWhenOpenStorage with one boolean key in the KeyValueStorage qualified
 * @PerUserStorage. shouldShow reads the key and disable writes false to it.
 */
package com.miralio.features.accountlist.impl.data.storage

import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.PerUserStorage

import javax.inject.Inject

class SwipeWhenOpenStorageImpl @Inject constructor(
    @PerUserStorage private val keyValueStorage: KeyValueStorage
) : SwipeWhenOpenStorage {

    override suspend fun shouldShow(): Boolean {
        // Defaults to true, so this returns true until disable has run.
        return keyValueStorage.getBoolean(KEY, true)
    }

    override suspend fun disable() {
        keyValueStorage.putBoolean(KEY, false)
    }

    companion object {
        private const val KEY = "ACCOUNTS_LIST_SHOULD_SHOW_SWIPE_FOR_FIRST_OPEN"
    }
}
