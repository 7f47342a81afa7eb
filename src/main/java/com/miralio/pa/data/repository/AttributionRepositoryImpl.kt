/*
 * Keeps an optional media-source string in the general key-value storage, read and written through
 * one property backed by one fixed key.
 */
package com.miralio.pa.data.repository

import com.miralio.android.pa.api.repository.attribution.AttributionRepository
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.GeneralStorage
import javax.inject.Inject

class AttributionRepositoryImpl @Inject constructor(
    @GeneralStorage private val storage: KeyValueStorage
) : AttributionRepository {
    /**
     * Reads fall back to null when the key is missing, and assigning null hands null straight to
     * putString.
     */
    override var mediaSource: String?
        get() = storage.getString(KEY_MEDIA_SOURCE, null)
        set(value) {
            storage.putString(KEY_MEDIA_SOURCE, value)
        }

    companion object {
        const val KEY_MEDIA_SOURCE = "commons.api.mediaSource"
    }
}
