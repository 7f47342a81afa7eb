/*
 * Keeps AES keys in the Android Keystore under names built by putting a fixed prefix before the
 * caller's name. The loaded keystore is created once, on first use, through ProviderSupplier
 * selector 0, and the lookup and delete paths share it. getOrCreateKey returns a stored key or
 * makes a new CBC key whose authentication rules come from the caller and the platform level.
 * createKey always makes a fresh key under one fixed name, with no user authentication. The
 * companion gives a PBKDF2 algorithm name for code that derives keys from passcodes.
 */
package app.secrets

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.miralio.commons.androidversions.api.AndroidApiVersion
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import app.navigation13.ScreenFactory
import app.security.KeyManager
import java.security.Key
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

internal class AndroidKeyManager(
    buildConfig: ScreenFactory,
    private val versionProvider: CurrentAndroidVersion
) : KeyManager {
    /**
     * The supplier runs on the first getKeyStore call; every later call gets the same loaded
     * instance back.
     */
    private val keyStoreHolder = lazy(ProviderSupplier(selector = 0x0))

    /**
     * Only called after construction, so aliasPrefix is already set even though it is declared
     * below.
     */
    private fun aliasFor(keyAlias: String): String = aliasPrefix + keyAlias

    private val aliasPrefix: String = "com.example.android.pa:"

    companion object {

        /**
         * Chosen once, when the companion is initialised: the SHA-256 variant on API 26 and above,
         * SHA-1 below.
         */
        val kdfAlgorithm: String =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                "PBKDF2WithHmacSHA256"
            } else {
                "PBKDF2WithHmacSHA1"
            }
    }

    override fun getOrCreateKey(keyAlias: String, requireAuth: Boolean): Key {
        val alias = aliasFor(keyAlias)

        // Any Throwable from the lookup is printed and control falls through to generation, so a
        // failing keystore leads to a new key instead of an exception.
        try {
            val keyStore1 = getKeyStore()

            if (keyStore1.containsAlias(alias)) {
                val keyStore2 = getKeyStore()
                // Android Keystore entries are read with a null password.
                val key = keyStore2.getKey(alias, null)
                return key
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // Reached when the alias is missing or the lookup threw; the generator saves the new key
        // in the keystore under the same alias.
        val gen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        val spec = KeyGenParameterSpec.Builder(
            alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setUserAuthenticationRequired(requireAuth)

        // From API 24, enrolling new biometrics invalidates this key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spec.setInvalidatedByBiometricEnrollment(true)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // A timeout of 0 means that each use of the key needs its own authentication.
            spec.setUserAuthenticationParameters(0, 0x2)
        }

        gen.init(spec.build())
        val key = gen.generateKey()
        return key
    }

    /**
     * Never checks for an existing entry, so each call makes a new key under the same fixed alias
     * that TokenStore deletes through deleteKey.
     */
    override fun createKey(): SecretKey {
        val buff = aliasFor(keyAlias = "secrets.token_key")
        val gen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        val spec = KeyGenParameterSpec.Builder(
            buff, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setUserAuthenticationRequired(false)

        // Version checks here go through versionProvider instead of Build.VERSION.
        if (versionProvider.compareTo(AndroidApiVersion.V24) >= 0) {
            spec.setInvalidatedByBiometricEnrollment(false)
        }

        if (versionProvider.compareTo(AndroidApiVersion.V28) >= 0) {
            spec.setUnlockedDeviceRequired(false)
        }

        gen.init(spec.build())
        return gen.generateKey()
    }

    /**
     * Failures are printed and swallowed, so callers never see a delete error.
     */
    override fun deleteKey(keyAlias: String) {
        try {
            val keyStore = getKeyStore()
            val buff = aliasFor(keyAlias)
            keyStore.deleteEntry(buff)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The cast is needed because the supplier returns Any?; selector 0 yields a KeyStore.
     */
    private fun getKeyStore(): KeyStore = keyStoreHolder.value as KeyStore
}
