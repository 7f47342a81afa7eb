/*
 * Keeps the current user profile in a subject of optional values and tells registered listeners
 * when its id changes. Loading from the stored user record and refreshing the login both end in
 * updateProfile, and both cast the repository to LoginRepositoryImpl.
 */
package app.common.events

import account5.Profile
import app.equity.BackendApi.ExternalUserRecord
import app.mapping.toUserProfile
import velvedex.Listener
import session.SessionStorage
import userprofile.ProfileRepository
import util.optional.Optional2
import java.util.concurrent.CopyOnWriteArrayList

class ProfileManager(val repository: ProfileRepository) {
    private val profileSubject = sy1.b_2<Optional2<Profile>>()
    val listeners = CopyOnWriteArrayList<Listener>()

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun requireProfile(): Profile {
        val opt = profileSubject.f() as? Optional2<*>
        val profile = opt?.value as? Profile
        // Throws when no profile has been set yet; hasProfile tests the same case without
        // throwing.
        return profile ?: throw IllegalStateException("Profile is null")
    }

    fun hasProfile(): Boolean {
        val opt = profileSubject.f() as? Optional2<*>
        return (opt?.value as? Profile) != null
    }

    // Reads the stored user record; an entry that can't be read or mapped is removed
    suspend fun loadProfile(): Profile? {
        val repositoryImpl = repository as LoginRepositoryImpl
        val store = repositoryImpl.store
        val result = runCatching { store.read(ExternalUserRecord::class.java, "user_info") }
            .mapCatching { user ->
                val email = (repositoryImpl.sessionHolder.value as SessionStorage).getEmail()!!
                user?.let { it.toUserProfile(email) }
            }
        if (result.isFailure) {
            store.remove("user_info")
        }
        val profile = result.getOrNull()
        if (profile != null) {
            updateProfile(profile)
        }
        return profile
    }

    suspend fun refreshProfile(includeInfo: Boolean): Profile {
        val profile = (repository as LoginRepositoryImpl).refreshLogin(includeInfo)
        updateProfile(profile)
        return profile
    }

    fun updateProfile(profile: Profile) {
        val opt = profileSubject.f() as? Optional2<*>
        val currentProfile = opt?.value as? Profile
        profileSubject.onNext(Optional2(profile))
        // The subject always takes the new profile, but listeners run only on an id change, such
        // as a first profile with a non-null id after none.
        if (profile.id != currentProfile?.id) {
            for (listener in listeners) {
                listener.accept(profile)
            }
        }
    }
}
