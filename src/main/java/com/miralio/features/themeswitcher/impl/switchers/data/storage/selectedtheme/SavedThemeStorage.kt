/*
 * Reads and writes the saved Theme; implementations choose how it is stored.
 */
package com.miralio.features.themeswitcher.impl.switchers.data.storage.selectedtheme

import com.miralio.features.themeswitcher.api.domain.models.Theme

interface SavedThemeStorage {

    suspend fun getTheme(): Theme

    suspend fun saveTheme(theme: Theme)
}
