/*
 * Keeps the profile badge's shown flag in per-user key-value storage under a single key. Reads
 * default to false. Writes happen only while the TOTP feature toggle is enabled, so the flag can
 * stay unset indefinitely.
 */
package com.miralio.tabs.impl.data.storage

import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.PerUserStorage
import javax.inject.Inject

class ProfileBadgeStorageImpl @Inject constructor(@PerUserStorage private val keyValueStorage: KeyValueStorage, private val experimentManager: ExperimentManager) : ProfileBadgeStorage {

    /**
     * Returns false until true has been stored, including for a user with no entry.
     */
    override suspend fun hasBeenShow(): Boolean = keyValueStorage
        .getBoolean(KEY, false)

    override suspend fun setHasBeenShown() {
        // With the TOTP toggle off, nothing is stored, so hasBeenShow keeps returning false.
        if (experimentManager.isFeatureEnabled(FeatureToggle.TOTP)) {
            keyValueStorage
                .putBoolean(KEY, true)
        }
    }

    companion object {
        /**
         * Key shared by the read and the write; renaming it makes flags already stored unreadable.
         */
        @Deprecated("")
        private const val KEY =
            "PRIVATE_AREA_PROFILE_BOTTOM_NAVIGATION_BADGE_HAS_BEEN_SHOWN"
    }
}
