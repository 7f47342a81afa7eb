/*
 * Stores the chosen theme and the switching flag. The isEnabled overload with no argument reads
 * the flag, and the Boolean overload writes it.
 */
package com.miralio.features.themeswitcher.impl.switchers.domain.repositories

import com.miralio.features.themeswitcher.api.domain.models.Theme

internal interface ThemeRepository {
    suspend fun saveToCache(theme: Theme)
    suspend fun getFromCache(): Theme
    suspend fun isEnabled(): Boolean
    suspend fun isEnabled(isEnabled: Boolean)
}
