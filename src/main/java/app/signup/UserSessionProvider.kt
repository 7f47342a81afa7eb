/*
 * Builds per-user preference stores and wraps each in a v5_2 session. On construction it registers
 * a login listener and a sign-up profile listener, and both receive this provider.
 * getLastLoginSession reopens the store for the hash saved under last_login_hash in the app
 * preferences.
 */
package app.signup

import app.common.events.ProfileManager
import app.database.AppHelpers
import app.prefs.PreferencesConfig
import app.prefs.SharedPreferencesStore
import app.sentry.hooks.LoginListener
import app.session4.SessionManager2
import app.settings.migration.NoOpSettingsMigration
import app.startup.StartupConfig
import io.sentry.v5_2
import com.miralio.features.auth.signup.api.domain.repositories.SignUpRepository

class UserSessionProvider(
    private val appConfig: StartupConfig,
    private val preferenceKeyValueStorageFactory: PreferencesConfig,
    val hashFactory: AppHelpers,
    loginManager: SessionManager2,
    profileManager: ProfileManager,
    signUpRepository: SignUpRepository,
) {
    /**
     * Registering in init means the listeners exist as soon as the provider is built.
     * SignUpProfileListener then calls back into createUserSession and hashFactory.
     */
    init {
        loginManager.addListener(LoginListener(2, this))
        profileManager.addListener(SignUpProfileListener(signUpRepository, this))
    }

    // Every user gets a preference store of their own, named after their hash
    fun createUserSession(hash: String): v5_2 {
        // Example: hash "ab12" gives the store name "user_ab12". Each call constructs a new store
        // object.
        val store =
            SharedPreferencesStore(
                "user_$hash",
                preferenceKeyValueStorageFactory.context,
                preferenceKeyValueStorageFactory.gson,
                NoOpSettingsMigration.DEFAULT,
            )
        return v5_2(store)
    }

    fun getLastLoginSession(): v5_2? {
        // With no saved hash the result is null, not an empty session.
        val lastLoginHash = appConfig.preferences.get(String::class.java, "last_login_hash") as String?
        return lastLoginHash?.let { createUserSession(it) }
    }
}
