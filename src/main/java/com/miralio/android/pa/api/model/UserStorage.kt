/*
 * Declares storage for one user record, read with a passcode or a Cipher, plus biometric
 * switching, presence checks and clearing.
 */
package com.miralio.android.pa.api.model

import javax.crypto.Cipher

interface UserStorage {

    fun getBiometricEncryptCipher(): Cipher

    fun getBiometricDecryptCipher(): Cipher

    suspend fun enableBiometrics(passcode: String, cipher: Cipher)

    fun disableBiometrics()

    fun isBiometricsEnabled(): Boolean

    fun hasUser(): Boolean

    suspend fun putUser(user: OAuthUser, passcode: String)

    suspend fun getUser(passcode: String): OAuthUser

    /**
     * The update lambda is itself suspend, so it may suspend before returning the user.
     */
    suspend fun getAndUpdateUser(
        cipher: Cipher,
        updateAction: suspend (user: OAuthUser) -> OAuthUser,
    ): OAuthUser

    fun clear()
}
