/*
 * Persists the shown flag as a boolean in per-user key-value storage, but records it only while
 * the TOTP feature toggle is enabled.
 */
package com.miralio.android.pa.presentation.profile.storage

import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.PerUserStorage
import javax.inject.Inject

internal class ProfileSettingsBadgeStorageImpl @Inject constructor(
    @PerUserStorage private val storage: KeyValueStorage,
    private val experimentManager: ExperimentManager
) : ProfileSettingsBadgeStorage {

    override suspend fun hasBeenShown(): Boolean {
        // Defaults to false, so a user with no stored value reads as not yet shown.
        return storage.getBoolean(KEY, false)
    }

    override suspend fun setHasBeenShown() {
        // With the toggle off the call does nothing, leaving any earlier stored value unchanged.
        if (experimentManager.isFeatureEnabled(FeatureToggle.TOTP)) {
            storage.putBoolean(KEY, true)
        }
    }

    companion object {
        @Deprecated("Need to find a better place to put shown state.")
        const val KEY = "PRIVATE_AREA_SETTINGS_INDICATOR"
    }
}
