/*
 * Tracks, through suspending calls, whether the security type settings badge has been shown.
 */
package com.miralio.main.api.data.storage

interface SettingSecurityTypeBadgeStorage {
    suspend fun hasBeenShown(): Boolean
    suspend fun setHasBeenShown()
}
