/*
 * Supplies AES keys held in the Android Keystore under aliases prefixed with the identity and ":",
 * PBKDF2 keys derived from a passcode, and keys rebuilt from raw bytes. getKey returns the stored
 * key for an alias or generates a new one. A key generated with requireBiometrics needs user
 * authentication before use. The prefix lets deleteAll remove only this identity's entries.
 */
package com.miralio.pa.data.datasource.secrets

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.Key
import javax.crypto.KeyGenerator
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class SecureKeyStore(private val identity: String) : KeyStore {

    private val androidKeyStore by lazy {
        // load(null) must run before the AndroidKeyStore can be queried; lazy defers it to first
        // use.
        java.security.KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    }

    override fun getKey(name: String, requireBiometrics: Boolean): Key {
        val alias = aliasFor(name)

        // Any failure while reading is logged and swallowed, and the code then falls through to
        // createKey under the same alias.
        try {
            if (androidKeyStore.containsAlias(alias)) {
                return androidKeyStore.getKey(alias, null)
            }
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
        return createKey(alias, requireBiometrics)
    }

    override fun getPassKey(passcode: String, salt: ByteArray): Key {
        // The same passcode and salt always give the same 128-bit key after 65536 iterations.
        return SecretKeyFactory
            .getInstance(KeyDerivationAlgorithm)
            .generateSecret(
                PBEKeySpec(
                    /*password =*/ passcode.toCharArray(),
                    /*salt =*/ salt,
                    /*iterationCount =*/ Iterations,
                    /*keyLength =*/ KeySize,
                )
            )
    }

    override fun getPassKey(bytes: ByteArray): Key {
        // No derivation happens here: given the encoded bytes of a derived key, this returns a key
        // with identical bytes.
        return SecretKeySpec(bytes, KeyDerivationAlgorithm)
    }

    override fun deleteKey(name: String) = try {
        // Errors are logged and not rethrown, so callers never see a failure from deletion.
        androidKeyStore.deleteEntry(aliasFor(name))
    } catch (ignored: Throwable) {
        ignored.printStackTrace()
    }

    /**
     * The prefix is stripped because deleteKey adds it back, so "app:secrets.email" is deleted
     * through deleteKey("secrets.email").
     */
    override fun deleteAll() = androidKeyStore
        .aliases()
        .asSequence()
        .filter(::isOwnAlias)
        .map { it.removePrefix("$identity$Separator") }
        .forEach(::deleteKey)

    private fun aliasFor(name: String) = "$identity$Separator$name"

    /**
     * Including the separator means identity "a" does not match the alias "ab:x".
     */
    private fun isOwnAlias(alias: String) = alias.startsWith("$identity$Separator")

    private fun createKey(alias: String, requireBiometrics: Boolean): Key {
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore").also {
            val parameterSpec = KeyGenParameterSpec.Builder(
                /*keystoreAlias =*/ alias,
                /*purposes =*/ KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
            ).apply {
                setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                // When false, the key can be used without authentication.
                setUserAuthenticationRequired(requireBiometrics)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // On API 24 and above, enrolling a new biometric permanently invalidates the
                    // key.
                    setInvalidatedByBiometricEnrollment(true)
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On API 30 and above, a timeout of 0 requires a fresh strong biometric
                    // authentication for each operation.
                    setUserAuthenticationParameters(
                        /*timeout =*/ 0,
                        /*type =*/ KeyProperties.AUTH_BIOMETRIC_STRONG
                    )
                }
            }
                .build()

            // Initialising with the alias spec makes generateKey store the key inside the
            // keystore.
            it.init(parameterSpec)
        }
            .generateKey()
    }

    companion object {

        @Deprecated("Needs refactoring")
        private val KeyDerivationAlgorithm: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            "PBKDF2WithHmacSHA256"
        } else {
            "PBKDF2WithHmacSHA1"
        }

        @Deprecated("Needs refactoring")
        const val KeySize = 128

        @Deprecated("Needs refactoring")
        const val Iterations = 65536

        @Deprecated("Needs refactoring")
        const val Separator = ":"
    }
}
