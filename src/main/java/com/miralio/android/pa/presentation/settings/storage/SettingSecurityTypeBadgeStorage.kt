/*
 * Suspend read and write operations for a flag marking the security-type badge as shown.
 */
package com.miralio.android.pa.presentation.settings.storage

interface SettingSecurityTypeBadgeStorage {
    suspend fun hasBeenShown(): Boolean

    suspend fun setHasBeenShown()
}
