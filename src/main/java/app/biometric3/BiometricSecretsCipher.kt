/*
 * Keeps a derived passcode key encrypted under a keystore key with a fixed alias, plus the stored
 * encoded result, and rebuilds a matching decrypt cipher on request. createCipher gives an encrypt
 * cipher; decrypt derives a key from the passcode, encrypts its encoded bytes with the cipher it
 * is given, and stores the encoded result. getCipher reads that entry back and uses its IV to
 * build the decrypt cipher. initialize removes the entry and deletes the key.
 */
package app.biometric3

import android.content.Context
import app.context3.CryptoProvider
import contexts.ContextHolder
import app.core2.MultiRoleHandler
import crypto2.AesResult
import javax.crypto.Cipher
import secrets.SecureKeyStore
import app.secrets.TokenStore

internal class BiometricSecretsCipher(
    context: Context,
    val dataSource: TokenStore
) : CryptoProvider {
    val biometricManager = MultiRoleHandler(ContextHolder(context, 2))

    override fun initialize() {
        dataSource.secureStorage.remove(AUTHENTICATION_TOKEN_ENCRYPTED_KEY)
        (dataSource.secureKeyStore as SecureKeyStore).deleteKey(BIOMETRICS_KEY_ALIAS)
    }

    override fun createCipher(): Cipher {
        val key = (dataSource.secureKeyStore as SecureKeyStore).getOrCreateKey(BIOMETRICS_KEY_ALIAS, true)
        // With NoPadding, input must be a multiple of the 16-byte AES block, and decrypt sends its
        // data through encryptPadded. Init without an IV lets the provider pick one, which
        // getCipher later takes from the stored AesResult.
        return Cipher.getInstance("AES/CBC/NoPadding").apply {
            init(Cipher.ENCRYPT_MODE, key)
        }
    }

    override fun hasKey(): Boolean {
        return biometricManager.check(15) == 0
    }

    override fun isEnabled(): Boolean {
        val storage = dataSource.secureStorage
        // Both entries must be present; either one alone gives false.
        return storage.contains(AUTHENTICATION_TOKEN_ENCRYPTED_KEY) && storage.contains(
            AUTHENTICATION_TOKEN_DECRYPTED_KEY
        )
    }

    override fun getCipher(): Cipher {
        val key = (dataSource.secureKeyStore as SecureKeyStore).getOrCreateKey(BIOMETRICS_KEY_ALIAS, true)
        val encrypted = dataSource.secureStorage.getString(AUTHENTICATION_TOKEN_ENCRYPTED_KEY, null)
        val cipher = encrypted?.let {
            val encryptedToken = dataSource.secureCoder.decode(it) as AesResult
            dataSource.secureCerberus.createDecryptCipher(key, encryptedToken.iv)
        }
        // With no stored encrypted entry, cipher stays null and this throws IllegalStateException
        // with the message below.
        return checkNotNull(cipher) { "Biometrics cipher is not found" }
    }

    override suspend fun decrypt(passcode: String, cipher: Cipher) {
        val encodedPasscode = dataSource.deriveKey(passcode).encoded
        val encryptedToken = dataSource.secureCerberus.encryptPadded(encodedPasscode, cipher)
        val encrypted = dataSource.secureCoder.encode(encryptedToken)
        // Overwrites any earlier entry; getCipher reads this string back.
        dataSource.secureStorage.putString(AUTHENTICATION_TOKEN_ENCRYPTED_KEY, encrypted)
    }

    private companion object {
        private const val AUTHENTICATION_TOKEN_ENCRYPTED_KEY = "secrets.token.key"
        private const val AUTHENTICATION_TOKEN_DECRYPTED_KEY = "secrets.token"
        private const val BIOMETRICS_KEY_ALIAS = "secrets.biometrics"
    }
}
