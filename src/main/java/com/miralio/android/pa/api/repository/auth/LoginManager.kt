/*
 * Manages sign-in three ways: email and password returns AuthTokens, while passcode and biometric
 * Cipher logins return only a Boolean. Passcode and biometrics are switched on or off separately.
 * Registered LoginListener objects are how other code hears of logins, logouts and failures.
 */
package com.miralio.android.pa.api.repository.auth

import com.miralio.android.pa.api.model.AuthTokens
import javax.crypto.Cipher

interface LoginManager {
    val accessToken: String?
    val userEmail: String?
    val biometricEncryptCipher: Cipher
    val biometricDecryptCipher: Cipher

    suspend fun setPasscode(passcode: String, tokens: AuthTokens)
    suspend fun setBiometricsEnabled(passcode: String, cipher: Cipher)
    fun setPasscodeDisabled()
    fun setBiometricsDisabled()
    suspend fun login(email: String, password: String): AuthTokens
    suspend fun login(passcode: String): Boolean
    suspend fun login(cipher: Cipher): Boolean
    suspend fun check(passcode: String): Boolean
    suspend fun changePasscode(oldPasscode: String, newPasscode: String)
    fun hasUser(): Boolean
    fun clearSession()
    fun clearUser()
    suspend fun logout()
    fun addLoginListener(listener: LoginListener)
    fun removeLoginListener(listener: LoginListener)
    fun migrate(email: String, token: String, passcode: String)
    fun isBiometricsEnabled(): Boolean

    /**
     * Each callback has an empty default body, so an implementer overrides only the events it
     * needs.
     */
    interface LoginListener {
        fun onLoggedIn(email: String) {}
        fun onLoggedOut() {}
        fun onFailedToLogin(throwable: Throwable) {}
    }
}
