/*
 * Stores the shown flag as a boolean in per-user key-value storage under one fixed key, and reads
 * false until it has been written.
 */
package com.miralio.features.tabs.profile.impl.data.storage

import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.PerUserStorage

import javax.inject.Inject

class ProfileSettingsBadgeStorageImpl @Inject constructor(
    @PerUserStorage private val storage: KeyValueStorage,
    private val experimentManager: ExperimentManager,
) : ProfileSettingsBadgeStorage {

    override suspend fun hasBeenShown(): Boolean {
        return storage.getBoolean(KEY, false)
    }

    override suspend fun setHasBeenShown() {
        // While the TOTP toggle is off, nothing is written, so hasBeenShown keeps returning false.
        if (experimentManager.isFeatureEnabled(FeatureToggle.TOTP)) {
            storage.putBoolean(KEY, true)
        }
    }

    private companion object {
        /**
         * Changing this key makes flags stored under the old key unreadable.
         */
        const val KEY = "PRIVATE_AREA_SETTINGS_INDICATOR"
    }
}
