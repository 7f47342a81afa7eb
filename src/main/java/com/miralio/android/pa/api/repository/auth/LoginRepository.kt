/*
 * Saves the token under either a passcode or a Key, and keeps the email alongside it. Login,
 * logout and token refresh are exposed as suspend calls.
 */
package com.miralio.android.pa.api.repository.auth

import com.miralio.android.pa.api.model.AuthTokens
import java.security.Key
import javax.crypto.Cipher

interface LoginRepository {
    suspend fun login(email: String, password: String): AuthTokens
    suspend fun logout(accessToken: String)
    suspend fun refresh(token: String): AuthTokens
    fun isBiometricsEnabled(): Boolean
    fun enabledBiometrics(passcode: String, cipher: Cipher)
    fun disableBiometrics()
    /**
     * A Key from here, when not null, can be passed to getToken(key).
     */
    fun getTokenKey(cipher: Cipher): Key?
    fun getToken(key: Key): String?
    fun getToken(passcode: String): String?
    fun putToken(token: String, key: Key)
    fun putToken(token: String, passcode: String)
    fun hasEmail(): Boolean
    fun getEmail(): String?
    fun putEmail(email: String)
    fun clear()
    fun getBiometricsCipherToEncrypt(): Cipher
    fun getBiometricsCipherToDecrypt(): Cipher?
}
