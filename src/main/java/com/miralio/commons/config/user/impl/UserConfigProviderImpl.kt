/*
 * Builds a per-account UserConfig backed by preference storage named after a hash of the account
 * email, and keeps track of which account is current. The init block listens for login events to
 * keep appConfig.lastLoginHash in step with the logged-in email. It also listens for profile
 * events to run registration during a sign-up session. Both getConfig overloads go through
 * createConfig, so storage naming lives in one place.
 */
package com.miralio.commons.config.user.impl

import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.config.buildconfig.BuildConfig
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.hash.api.HashFactory
import com.miralio.features.auth.signup.api.domain.repositories.SignUpRepository
import com.miralio.persistance.keyvalue.PreferenceKeyValueStorageFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserConfigProviderImpl @Inject constructor(
    private val experimentManager: ExperimentManager,
    private val appConfig: AppConfig,
    private val buildConfig: BuildConfig,
    private val preferenceStorageFactory: PreferenceKeyValueStorageFactory,
    private val hashFactory: HashFactory,
    loginManager: LoginManager,
    profileManager: ProfileManager,
    signUpRepository: SignUpRepository
) : UserConfigProvider {

    init {
        loginManager.addLoginListener(object : LoginManager.LoginListener {
            override fun onLoggedIn(email: String) {
                // Only the hash is stored, and getConfig() turns it into the same storage name
                // that getConfig(email) would reach for that email.
                appConfig.lastLoginHash = hashFactory.md5(email)
            }

            override fun onLoggedOut() {
                // Clearing the hash makes getConfig() return null until the next login.
                appConfig.lastLoginHash = null
            }
        })
        profileManager.addProfileListener(object : ProfileManager.ProfileListener {
            override fun onProfileIn(profile: Profile) {
                // Only profiles that arrive during a sign-up session trigger registration; other
                // profile events leave the config untouched.
                if (signUpRepository.isSignUpSession) {
                    getConfig(profile.email.value).registration()
                }
            }
        })
    }

    override fun createConfig(hash: String): UserConfig {
        // Every call builds a new UserConfigImpl, and configs for one account meet only through
        // the storage name; for example, hash abc always opens user_abc.
        val storage = preferenceStorageFactory.create("user_" + hash)
        return UserConfigImpl(appConfig, storage, experimentManager, buildConfig)
    }

    override fun getConfig(email: String): UserConfig = createConfig(hashFactory.md5(email))

    override fun getConfig(): UserConfig? {
        val hash = appConfig.lastLoginHash
        return if (hash != null) createConfig(hash) else null
    }
}
