/*
 * Keeps the profile-badge flag in per-user key-value storage under one fixed key; reads default to
 * false, and writes happen only while the TOTP feature toggle is enabled.
 */
package com.miralio.android.pa.presentation.main.storage

import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.PerUserStorage
import javax.inject.Inject

class ProfileBadgeStorageImpl @Inject constructor(
    @PerUserStorage private val keyValueStorage: KeyValueStorage,
    private val experimentManager: ExperimentManager,

) : ProfileBadgeStorage {

    companion object {
        private const val KEY = "PRIVATE_AREA_PROFILE_BOTTOM_NAVIGATION_BADGE_HAS_BEEN_SHOWN"
    }

    override suspend fun hasBeenShow(): Boolean {
        return keyValueStorage.getBoolean(KEY, false)
    }

    override suspend fun setHasBeenShown() {
        // With the TOTP toggle off this call does nothing, so hasBeenShow keeps returning false.
        if (experimentManager.isFeatureEnabled(FeatureToggle.TOTP)) {
            keyValueStorage.putBoolean(KEY, true)
        }
    }
}
