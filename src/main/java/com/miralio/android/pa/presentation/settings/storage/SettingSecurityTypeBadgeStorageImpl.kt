/*
 * Persists the security-type badge's shown flag in per-user key-value storage under a single key.
 * A read returns false when nothing is stored. A write happens only while the TOTP feature toggle
 * is enabled, so with the toggle off the flag stays unset.
 */
package com.miralio.android.pa.presentation.settings.storage

import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.PerUserStorage

import javax.inject.Inject

class SettingSecurityTypeBadgeStorageImpl @Inject constructor(
    @PerUserStorage private val storage: KeyValueStorage,
    private val experimentManager: ExperimentManager
) : SettingSecurityTypeBadgeStorage {
    companion object {
        private const val KEY = "SETTINGS_SECURITY_TYPE_BADGE"
    }

    override suspend fun hasBeenShown(): Boolean {
        return storage.getBoolean(KEY, false)
    }

    override suspend fun setHasBeenShown() {
        if (experimentManager.isFeatureEnabled(FeatureToggle.TOTP)) {
            storage.putBoolean(KEY, true)
        }
    }
}
