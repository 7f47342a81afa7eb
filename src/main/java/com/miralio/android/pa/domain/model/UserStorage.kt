/*
 * Defines storage for a single OAuthUser whose reads and writes take a passcode. getAndUpdateUser
 * instead takes a Cipher and passes the user to an update callback that may return null.
 */
package com.miralio.android.pa.domain.model

import javax.crypto.Cipher

interface UserStorage {
    suspend fun getUser(passcode: String): OAuthUser?
    suspend fun putUser(user: OAuthUser, passcode: String)
    suspend fun getAndUpdateUser(cipher: Cipher, updateAction: suspend (user: OAuthUser) -> OAuthUser?): OAuthUser?
    fun hasUser(): Boolean
    fun clear()
    fun getBiometricDecryptCipher(): Cipher?
    fun getBiometricEncryptCipher(): Cipher?
    suspend fun enableBiometrics(passcode: String, cipher: Cipher)
    fun disableBiometrics()
    fun isBiometricsEnabled(): Boolean
}
