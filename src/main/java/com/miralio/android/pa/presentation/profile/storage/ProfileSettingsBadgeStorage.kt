/*
 * Suspending contract for reading and recording a one-time shown flag.
 */
package com.miralio.android.pa.presentation.profile.storage

interface ProfileSettingsBadgeStorage {
    suspend fun hasBeenShown(): Boolean
    suspend fun setHasBeenShown()
}
