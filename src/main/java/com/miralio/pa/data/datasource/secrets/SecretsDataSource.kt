/*
 * Contract for keeping an encrypted token and email, which can be unlocked by passcode or through
 * a biometric-gated cipher. Token reads and writes take either a passcode or a Key, such as one
 * returned by getKeyByBiometricsCipher.
 */
package com.miralio.pa.data.datasource.secrets

import java.security.Key
import javax.crypto.Cipher

interface SecretsDataSource {
    fun isBiometricsEnabled(): Boolean
    fun getBiometricsCipherToEncrypt(): Cipher
    fun getBiometricsCipherToDecrypt(): Cipher?
    fun enableBiometrics(passcode: String, cipher: Cipher)
    fun disableBiometrics()
    fun getKeyByBiometricsCipher(cipher: Cipher): Key?
    fun hasEmail(): Boolean
    fun getEmail(): String?
    fun putEmail(email: String)
    fun putToken(token: String, passcode: String)
    fun putToken(token: String, key: Key)
    fun getToken(key: Key): String?
    fun getToken(passcode: String): String?
    fun clear()
}
