/*
 * Persists, per user, whether the security type badge has been shown. The flag is written only
 * while the TOTP feature toggle is enabled.
 */
package com.miralio.main.impl.data.storage.securitytype

import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.main.api.data.storage.SettingSecurityTypeBadgeStorage
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.PerUserStorage
import javax.inject.Inject

class SettingSecurityTypeBadgeStorageImpl @Inject constructor(
    @PerUserStorage
    private val storage: KeyValueStorage,
    private val experimentManager: ExperimentManager,
) : SettingSecurityTypeBadgeStorage {

    override suspend fun hasBeenShown(): Boolean {
        // Defaults to false, so the badge counts as not shown until a write happens.
        return storage.getBoolean(KEY, false)
    }

    override suspend fun setHasBeenShown() {
        // With the toggle off, this call does nothing, and hasBeenShown keeps returning false.
        if (experimentManager.isFeatureEnabled(featureToggle = FeatureToggle.TOTP)) {
            storage.putBoolean(KEY, true)
        }
    }

    private companion object {
        const val KEY = "SETTINGS_SECURITY_TYPE_BADGE"
    }
}
