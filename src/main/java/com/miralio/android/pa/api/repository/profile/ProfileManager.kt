package com.miralio.android.pa.api.repository.profile

import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.model.SecurityType
import com.miralio.android.pa.api.utils.Optional
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Interface to use reactive repository to get user's profile
 *
 */
interface ProfileManager {

    /**
     * Completes without a value; read the result through getProfile or profileObservable.
     */
    fun loadProfile(force: Boolean = false): Completable

    /**
     * Check hasProfile first; getProfileOrNull does this check for you.
     */
    fun getProfile(): Profile

    fun hasProfile(): Boolean

    fun clearProfile()

    /**
     * Emits Optional so the absence of a profile can be signalled.
     */
    val profileObservable: Observable<Optional<Profile>>

    fun setHasDeposit(hasDeposit: Boolean)

    fun setSecurityType(securityType: SecurityType)

    fun addProfileListener(listener: ProfileListener)
    fun removeProfileListener(listener: ProfileListener)

    /**
     * Both callbacks default to Unit, so implementers override only the events they need.
     */
    interface ProfileListener {
        /**
         * Method called when profile is available
         *
         * @param profile -> User's profile
         */
        fun onProfileIn(profile: Profile): Unit = Unit

        /**
         * Method called when profile is unavailable
         */
        fun onProfileOut(): Unit = Unit
    }

}
