/*
 * Wires Crashlytics to the build type and the user session. Collection is switched off in debug
 * builds. Login, logout and profile listeners keep the user id and the user.hash and user.country
 * custom keys current. The email reaches Crashlytics only as a SHA-256 hash from the hash factory,
 * and the logout handler resets exactly the keys the other two listeners set.
 */
package com.miralio.android.pa.utils.initializers.library.firebase

import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.utils.initializers.library.LibraryInitializer
import com.miralio.commons.config.buildconfig.BuildConfig
import com.miralio.commons.hash.api.HashFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import javax.inject.Inject

class CrashlyticsInitializer @Inject constructor(
    private val buildConfig: BuildConfig,
    private val profileManager: ProfileManager,
    private val loginManager: LoginManager,
    private val hashFactory: HashFactory,
) : LibraryInitializer {

    /**
     * The getter fetches the shared instance on every access instead of storing it in a field.
     */
    private val crashlytics: FirebaseCrashlytics
        get() = FirebaseCrashlytics.getInstance()

    override fun initialize() {
        crashlytics.setCrashlyticsCollectionEnabled(!buildConfig.isDebug)
        loginManager.addLoginListener(object : LoginManager.LoginListener {
            override fun onLoggedIn(email: String) {
                crashlytics.setCustomKey("user.hash", hashFactory.sha256(email))
            }

            override fun onLoggedOut() {
                // Logout blanks the values with empty strings rather than removing the keys.
                crashlytics.setUserId("")
                crashlytics.setCustomKey("user.hash", "")
                crashlytics.setCustomKey("user.country", "")
            }

        })
        profileManager.addProfileListener(object : ProfileManager.ProfileListener {

            override fun onProfileIn(profile: Profile) {
                crashlytics.setUserId(profile.id)
                // A null country is recorded as "-". Otherwise it is upper-cased with Locale.ROOT,
                // so "de" becomes "DE" whatever the device locale is.
                crashlytics.setCustomKey("user.country", profile.country?.uppercase(Locale.ROOT) ?: "-")
            }
        })
    }

    companion object
}
