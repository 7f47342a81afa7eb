/*
 * Persists the enabled flag as a Boolean under one fixed key in the key-value storage marked
 * GeneralStorage.
 */
package com.miralio.features.themeswitcher.impl.switchers.data.storage.enabled

import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.GeneralStorage
import javax.inject.Inject

class ThemeSwitcherEnabledStorageImpl @Inject constructor(
    @GeneralStorage private val keyValueStorage: KeyValueStorage,
) : ThemeSwitcherEnabledStorage {

    override suspend fun isEnabled(isEnabled: Boolean) {
        keyValueStorage.putBoolean(IS_ENABLED_KEY, isEnabled)
    }

    /**
     * Passes false as the default value for when nothing has been stored under the key.
     */
    override suspend fun isEnabled(): Boolean {
        return keyValueStorage.getBoolean(IS_ENABLED_KEY, false)
    }

    private companion object {
        const val IS_ENABLED_KEY = "THEME_SWITCHER_IS_ENABLED_KEY"
    }
}
