/*
 * Reads a shown flag and sets it; both operations suspend.
 */
package com.miralio.features.tabs.profile.impl.data.storage

interface ProfileSettingsBadgeStorage {
    suspend fun hasBeenShown(): Boolean
    suspend fun setHasBeenShown()
}
