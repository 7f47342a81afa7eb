/*
 * Reads and writes a single enabled flag; the one-argument overload writes.
 */
package com.miralio.features.themeswitcher.impl.switchers.data.storage.enabled

interface ThemeSwitcherEnabledStorage {

    suspend fun isEnabled(): Boolean

    suspend fun isEnabled(isEnabled: Boolean)
}
