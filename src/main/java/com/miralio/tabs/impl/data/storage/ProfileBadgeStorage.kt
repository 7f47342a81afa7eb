/*
 * Suspending contract that records whether the profile badge has been shown.
 */
package com.miralio.tabs.impl.data.storage

interface ProfileBadgeStorage {
    suspend fun hasBeenShow(): Boolean
    suspend fun setHasBeenShown()
}
