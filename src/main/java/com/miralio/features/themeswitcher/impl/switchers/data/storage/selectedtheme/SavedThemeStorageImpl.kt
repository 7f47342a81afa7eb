/*
 * Stores the chosen Theme as its id string under THEME_STORAGE and maps that string back to a
 * Theme when reading.
 */
package com.miralio.features.themeswitcher.impl.switchers.data.storage.selectedtheme

import com.miralio.features.themeswitcher.api.domain.models.Theme
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.GeneralStorage
import javax.inject.Inject

class SavedThemeStorageImpl @Inject constructor(
    @GeneralStorage private val keyValueStorage: KeyValueStorage,
) : SavedThemeStorage {

    override suspend fun getTheme(): Theme {
        // A missing value falls back to UNKNOWN's id, and any string that matches none of DARK,
        // LIGHT or DEVICE also yields UNKNOWN.
        return when (keyValueStorage.getString(THEME_STORAGE, null) ?: Theme.UNKNOWN.id) {
            Theme.DARK.id -> Theme.DARK
            Theme.LIGHT.id -> Theme.LIGHT
            Theme.DEVICE.id -> Theme.DEVICE
            else -> Theme.UNKNOWN
        }
    }

    override suspend fun saveTheme(theme: Theme) {
        keyValueStorage.putString(THEME_STORAGE, theme.id)
    }

    companion object {
        const val THEME_STORAGE = "THEME_SWITCHER_THEME_KEY"
    }
}
