/*
 * Implements ThemeRepository by passing each call straight to one of two injected storages, with
 * no caching or transformation of its own. Theme reads and writes go to SavedThemeStorage, while
 * both isEnabled overloads go to ThemeSwitcherEnabledStorage.
 */
package com.miralio.features.themeswitcher.impl.switchers.data.repositories

import com.miralio.features.themeswitcher.api.domain.models.Theme
import com.miralio.features.themeswitcher.impl.switchers.data.storage.enabled.ThemeSwitcherEnabledStorage
import com.miralio.features.themeswitcher.impl.switchers.data.storage.selectedtheme.SavedThemeStorage
import com.miralio.features.themeswitcher.impl.switchers.domain.repositories.ThemeRepository
import javax.inject.Inject

class ThemeRepositoryImpl @Inject constructor(
    private val savedThemeStorage: SavedThemeStorage,
    private val themeSwitcherEnabledStorage: ThemeSwitcherEnabledStorage,
) : ThemeRepository {

    override suspend fun getFromCache(): Theme {
        return savedThemeStorage.getTheme()
    }

    override suspend fun saveToCache(theme: Theme) {
        savedThemeStorage.saveTheme(theme)
    }

    /**
     * The overload with an argument writes the flag, and the overload without one reads it back.
     */
    override suspend fun isEnabled(isEnabled: Boolean) {
        return themeSwitcherEnabledStorage.isEnabled(isEnabled)
    }

    override suspend fun isEnabled(): Boolean {
        return themeSwitcherEnabledStorage.isEnabled()
    }
}
