/*
 * Builds UserConfig objects whose key-value storage is named after an MD5 hash of the user's
 * email. A login listener registered at construction stores that hash in appConfig.lastLoginHash
 * on login and clears it on logout, and getConfig() uses the hash to find the current user.
 */
package com.miralio.android.pa

import com.miralio.commons.config.user.api.UserConfig

import android.content.Context

import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.pa.data.utils.md5
import com.miralio.persistence.keyvalue.impl.PreferenceKeyValueStorage
import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserConfigProvider @Inject constructor(
    private val context: Context,
    private val experimentManager: ExperimentManager,
    private val appConfig: AppConfig,
    loginManager: LoginManager,
    private val gson: Gson
) {

    init {
        loginManager.addLoginListener(object : LoginManager.LoginListener {
            override fun onFailedToLogin(e: Throwable) {
                super.onFailedToLogin(e)
            }

            override fun onLoggedIn(email: String) {
                appConfig.lastLoginHash = email.md5()
            }

            override fun onLoggedOut() {
                appConfig.lastLoginHash = null
            }
        })
    }

    /**
     * Creates a new PreferenceKeyValueStorage on every call; for hash h, the preference name is
     * "user_" followed by h.
     */
    private fun createUserConfig(userHash: String): UserConfig {
        val storage = PreferenceKeyValueStorage("user_$userHash", context, gson)
        return UserConfig(
            appConfig,
            storage,
            experimentManager
        )
    }

    /**
     * Hashes the email the same way onLoggedIn does, so it reaches the same storage as the
     * logged-in user.
     */
    fun getConfig(email: String): UserConfig = createUserConfig(email.md5())

    /**
     * Returns null when lastLoginHash is unset or has been cleared by a logout.
     */
    fun getConfig(): UserConfig? {
        val userHash = appConfig.lastLoginHash
        return if (userHash != null) createUserConfig(userHash) else null
    }

}
