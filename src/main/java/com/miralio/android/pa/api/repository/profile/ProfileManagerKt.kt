/*
 * Adds ProfileManager extensions, named ProfileManagerKt for Java callers: a nullable profile read
 * and a profile Flow.
 */
@file:JvmName("ProfileManagerKt")

package com.miralio.android.pa.api.repository.profile

import com.miralio.android.pa.api.model.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

fun ProfileManager.getProfileOrNull(): Profile? {
    // Checks hasProfile before calling getProfile.
    return if (hasProfile()) getProfile() else null
}

fun ProfileManager.observeProfile(): Flow<Profile> {
    return profileObservable.asFlow().map { it.getOrNull() }
}
