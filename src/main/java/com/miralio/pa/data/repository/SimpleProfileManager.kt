/*
 * Keeps the current user profile in memory as a replayable stream, and notifies registered
 * listeners when a different user comes in or the profile is cleared. loadProfile fetches a
 * profile from ProfileRepository through a coroutine-backed Single and passes it to setProfile,
 * which the two field-updating setters also use. getProfile and those setters need a profile to be
 * loaded first; otherwise they throw IllegalStateException.
 */
package com.miralio.pa.data.repository

import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.model.SecurityType
import com.miralio.android.pa.api.repository.kyc.ProfileRepository
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.api.utils.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.rx2.rxSingle
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

class SimpleProfileManager @Inject constructor(
    private val repository: ProfileRepository
) : ProfileManager {
    /**
     * Replays the latest value to new subscribers. getProfile treats two states as having no
     * profile: no value before the first setProfile, and Optional.empty() after clearProfile.
     */
    private val profileSubject: BehaviorSubject<Optional<Profile>> = BehaviorSubject.create()
    /**
     * Copy-on-write, so a listener can add or remove itself while notifications are being sent.
     */
    private val listeners: MutableList<ProfileManager.ProfileListener> = CopyOnWriteArrayList()

    override fun getProfile(): Profile {
        return profileSubject.value?.getOrNull() ?: throw IllegalStateException("Profile is null")
    }

    override val profileObservable: Observable<Optional<Profile>> get() {
        return profileSubject.hide()
    }

    override fun hasProfile(): Boolean {
        return profileSubject.value?.getOrNull() != null
    }

    override fun loadProfile(refresh: Boolean): Completable {
        return rxSingle { repository.getProfile(refresh) }
            .doOnSuccess { setProfile(it) }
            .ignoreElement()
    }

    override fun setHasDeposit(hasDeposit: Boolean) {
        setProfile(getProfile().copy(hasDeposit = hasDeposit))
    }

    override fun setSecurityType(securityType: SecurityType) {
        setProfile(getProfile().copy(securityType = securityType))
    }

    override fun clearProfile() {
        // If the manager never held a value, nothing is emitted and onProfileOut does not fire.
        // Clearing twice emits empty and fires onProfileOut both times.
        if (profileSubject.hasValue()) {
            profileSubject.onNext(Optional.empty())
            listeners.forEach { it.onProfileOut() }
        }
    }

    override fun addProfileListener(listener: ProfileManager.ProfileListener) {
        listeners.add(listener)
    }

    override fun removeProfileListener(listener: ProfileManager.ProfileListener) {
        listeners.remove(listener)
    }

    fun setProfile(profile: Profile) {
        val oldProfile = profileSubject.value?.getOrNull()
        profileSubject.onNext(Optional.of(profile))
        // A first profile fires onProfileIn, because the old value is null. A reload or copy with
        // the same userUid, as from setHasDeposit, only updates the stream.
        if (profile.userUid != oldProfile?.userUid) {
            listeners.forEach { it.onProfileIn(profile) }
        }
    }
}
