/*
 * Persists the chosen Theme as its id string in the general key-value storage under one fixed key,
 * and maps a stored id back to a Theme on read.
 */
package com.miralio.features.themeswitcher.impl.switchers.data.storage

import com.miralio.features.themeswitcher.api.domain.models.Theme
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.GeneralStorage

import javax.inject.Inject

internal class SavedThemeStorageImpl @Inject constructor(
    @GeneralStorage private val keyValueStorage: KeyValueStorage
) : SavedThemeStorage {

    override suspend fun getTheme(): Theme {
        // A missing key falls back to UNKNOWN's id, so nothing saved yet reads as UNKNOWN.
        val themeId = keyValueStorage.getString(THEME_STORAGE, null) ?: Theme.UNKNOWN.id
        // Any stored id matching none of DARK, LIGHT or DEVICE also yields UNKNOWN.
        return when (themeId) {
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
        /**
         * Renaming this key orphans previously saved values, which then read as UNKNOWN.
         */
        const val THEME_STORAGE = "THEME_SWITCHER_THEME_KEY"
    }

}
