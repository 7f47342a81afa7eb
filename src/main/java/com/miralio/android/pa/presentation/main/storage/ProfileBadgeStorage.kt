/*
 * Reads and records whether the profile badge has already been shown.
 */
package com.miralio.android.pa.presentation.main.storage

interface ProfileBadgeStorage {
    suspend fun hasBeenShow(): Boolean
    suspend fun setHasBeenShown()
}
