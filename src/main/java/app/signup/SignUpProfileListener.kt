/*
 * Each time a profile arrives while sign-up is enabled, the current time is saved as
 * registration_date. It goes into the store keyed by the MD5 hex of the profile's email. complete
 * does nothing.
 */
package app.signup

import account5.Profile
import app.prefs.SharedPreferencesStore
import velvedex.Listener2
import java.util.Date
import com.miralio.features.auth.signup.api.domain.repositories.SignUpRepository

class SignUpProfileListener(
    private val signUpRepository: SignUpRepository,
    private val userSessionProvider: UserSessionProvider,
) : Listener2<Profile> {
    override fun accept(profile: Profile) {
        // While sign-up is disabled the profile is ignored and nothing is written.
        if (signUpRepository.isEnabled) {
            // Hashing the same email always yields the same hash, so repeat profiles reopen the
            // same user store and overwrite the date.
            val userSession =
                userSessionProvider.createUserSession(
                    userSessionProvider.hashFactory.md5Hex(profile.email.value),
                )

            // The user's own store remembers when they signed up
            (userSession.e as SharedPreferencesStore).putLong("registration_date", Date().time)
        }
    }

    override fun complete() {
    }
}
