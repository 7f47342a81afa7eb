/*
 * Suspending contract for reading and persisting the user's chosen Theme between sessions.
 */
package com.miralio.features.themeswitcher.impl.switchers.data.storage

import com.miralio.features.themeswitcher.api.domain.models.Theme

interface SavedThemeStorage {

    suspend fun getTheme(): Theme

    suspend fun saveTheme(theme: Theme)
}
